/*
 * A LitePal-persisted record of six strings, including type, all defaulting empty.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class FeicuiEntity(var content:String = "",var title:String = "",var desStr:String = "",var image:String = "",var sysId:String = "",var type:String = "") :
    LitePalSupport()
