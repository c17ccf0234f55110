@file:JvmName("BlockUserFragmentKt")

package com.quatalio.tenlove.presentation.ui.blockUser

/**
 * Fully qualified class name, usable as the tag when showing or finding this dialog.
 */
val BLOCK_USER_FRAGMENT_TAG = BlockUserFragment::class.java.name
