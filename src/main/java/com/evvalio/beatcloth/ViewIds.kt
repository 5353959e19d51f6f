package com.evvalio.beatcloth

/** 各界面布局中控件的id */
object ViewIds {
    const val topbar = R.id.topbar
    const val topbar_picker = R.id.topbar_picker
    const val editButton = R.id.editButton
    const val bizhiButton = R.id.bizhiButton
    const val settingButton = R.id.settingButton
    const val backButton = R.id.backButton
    const val radioGroup = R.id.radioGroup
    const val viewPager = R.id.viewPager
    const val editLayout = R.id.editLayout
    const val pictureView = R.id.pictureView
    const val stickerView = R.id.stickerView
    const val makeModelLayout = R.id.fl_make_model
    const val saveButton = R.id.saveButton
    const val pickPictureButton = R.id.pickPictureButton
    const val list = R.id.list
    const val recycler_pictures_picker = R.id.recycler_pictures_picker
    const val btn_product = R.id.btn_product
    const val btn_feedback = R.id.btn_feedback
    const val btn_about = R.id.btn_about
    const val btn_privacy = R.id.btn_privacy
    const val btn_user_agreement = R.id.btn_user_agreement
}
