/*
 * Runs on the Timer's thread and posts update to handler, so the pager change runs on the
 * handler's thread.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.os.Handler

import java.util.TimerTask

class PagerAutoScrollTask(
    private val handler: Handler,
    private val update: Runnable
) : TimerTask() {

    public override fun run() {
        handler.post(update)
    }
}
