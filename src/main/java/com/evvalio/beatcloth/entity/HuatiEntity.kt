/*
 * A LitePal-persisted record of five strings, including sysId, all defaulting empty.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class HuatiEntity(var content:String = "",var title:String = "",var desStr:String = "",var image:String = "",var sysId:String = "") :
    LitePalSupport()
