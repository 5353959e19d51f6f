/*
 * A plain title and integer rawId pair, not extending LitePalSupport.
 */
package com.evvalio.beatcloth.entity

class VideoEntity(var title: String = "", var rawId: Int = 0)
