/*
 * Saveable image-path record; the default path yields the no-argument constructor that LitePal
 * uses when loading rows.
 */
package com.evvalio.beatcloth.entity

import org.litepal.crud.LitePalSupport

class PictureModel(var path: String = "") : LitePalSupport()
