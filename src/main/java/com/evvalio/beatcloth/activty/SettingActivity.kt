/*
 * Settings screen whose buttons each open another screen; it holds no state of its own. The view
 * properties call findViewById on every access instead of caching.
 */
package com.evvalio.beatcloth.activty

import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.base.BaseActivity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

/**
 * 设置界面
 */
class SettingActivity : BaseActivity() {

    private val topBar: QMUITopBarLayout
        get() = findViewById(R.id.topbar)

    private val productButton: QMUIAlphaImageButton
        get() = findViewById(R.id.btn_product)

    private val feedbackButton: QMUIAlphaImageButton
        get() = findViewById(R.id.btn_feedback)

    private val aboutButton: QMUIAlphaImageButton
        get() = findViewById(R.id.btn_about)

    private val privacyButton: QMUIAlphaImageButton
        get() = findViewById(R.id.btn_privacy)

    private val userAgreementButton: QMUIAlphaImageButton
        get() = findViewById(R.id.btn_user_agreement)

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initData() {
        // The back button finishes only this screen and returns to whatever started it.
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.setTitle("设置")
        // Anko's startActivity with no extras launches the target on top, and this screen stays in
        // the back stack.
        productButton.setOnClickListener {
            //我的作品
            startActivity<ProductActivity>()
        }
        feedbackButton.setOnClickListener {
            //反馈
            startActivity<FeedbackActivity>()
        }
        aboutButton.setOnClickListener {
            //关于
            startActivity<AboutActivity>()
        }
        // The privacy and user agreement buttons share PrivacyActivity; only the integer passed to
        // start differs, 0 here and 1 below.
        privacyButton.setOnClickListener {
            PrivacyActivity.start(activity, 0)
        }
        userAgreementButton.setOnClickListener {
            PrivacyActivity.start(activity, 1)
        }
    }

}
