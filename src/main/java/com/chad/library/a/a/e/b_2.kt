package com.chad.library.a.a.e

/**
 * Constant order fixes each ordinal, so reordering changes ordinal() and compareTo results.
 */
enum class b_2 {
    Complete,

    Loading, // loading more items

    Fail, // load fail

    End// have for all data
}
