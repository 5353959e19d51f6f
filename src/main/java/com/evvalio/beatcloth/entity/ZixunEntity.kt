/*
 * A LitePal-persisted record of six strings, including parentId, all defaulting empty.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class ZixunEntity(var title:String = "",var desStr:String = "",var parentId:String = "",var image:String = "",var content:String = "",var sysId:String = "") :
    LitePalSupport()
