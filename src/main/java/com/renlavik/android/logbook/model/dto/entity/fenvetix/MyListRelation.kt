package com.renlavik.android.logbook.model.dto.entity.fenvetix

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Embedded
import androidx.room.Relation

/**
 * The site is joined on pelsaLinId and is null when the entry has no site.
 */
data class MyListRelation(
    @Embedded
    val myList: MyListEntity,

    @Relation(
        parentColumn = "pelsaLinId",
        entityColumn = "_pelsalin_id"
    )
    val pelsaLin: PelsaLinEntity?
) {
    companion object {
        val diffItemCallback: DiffUtil.ItemCallback<MyListRelation> = object : DiffUtil.ItemCallback<MyListRelation>() {
            // Items count as the same when type and name match, even if other columns differ.
            override fun areItemsTheSame(
                oldItem: MyListRelation,
                newItem: MyListRelation
            ): Boolean =
                oldItem.myList._type == newItem.myList._type && oldItem.myList._name == newItem.myList._name

            // Never equal, so every row that stays is rebound and takes the fresh status LiveData
            // that MyListAdapter.modifyList puts in its map for each item.
            override fun areContentsTheSame(
                oldItem: MyListRelation,
                newItem: MyListRelation
            ): Boolean =
                false
        }
    }
}
