/*
 * A LitePal-persisted record of image and name strings, defaulting empty.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class BizhiEntity(var image:String = "",var name:String = "") : LitePalSupport()
