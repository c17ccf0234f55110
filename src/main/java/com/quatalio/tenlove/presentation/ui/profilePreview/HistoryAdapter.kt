/*
 * Shows a list of image URLs, each with a caption: the URL list is submitted through ListAdapter
 * and diffed by string equality, while captions come from desc, matched by position.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quatalio.tenlove.R

/**
 * desc is read by position alongside the submitted list, so it must have at least as many entries
 * or binding throws.
 */
class HistoryAdapter(private var desc: List<String>) :
    ListAdapter<String, RecyclerView.ViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(

            LayoutInflater.from(parent.context).inflate(

                R.layout.layout_new_history_profile,

                parent,

                false

            )

        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // getItem reads the submitted URL list, not desc; the cast below holds because
        // onCreateViewHolder creates only this ViewHolder.
        val currentItem = getItem(position)

        (holder as ViewHolder).onBind(currentItem)
        holder.ivTextView.text = desc[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivWallpaper: ImageView = itemView.findViewById(R.id.ivWallpaper)
        val ivTextView: TextView = itemView.findViewById(R.id.ivTextView)

        fun onBind(wallpaper: String){
            Glide.with(ivWallpaper)
                .load(wallpaper)
                .placeholder(
                    R.drawable.placeholder_history
                )
                .into(ivWallpaper)

        }

    }

    private class DiffCallback : DiffUtil.ItemCallback<String>() {

        /**
         * Identity and contents are both plain string equality, so two equal URLs count as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {

            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {

            return oldItem == newItem

        }

    }

}
