/*
 * A LitePal-persisted record of title, image, content and sysId strings.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class MingxingEntity(var title:String = "",var image:String = "",var content:String = "",var sysId:String = "") :
    LitePalSupport()
