/*
 * Describes a paired dive computer and supplies a DiffUtil callback that list adapters use to work
 * out row changes.
 */
package com.renlavik.android.logbook.model.vo

import androidx.recyclerview.widget.DiffUtil

interface DiveComputer {
    val model: String?
    val serialNumber: String?
    val firmwareVersion: String?
    val displayName: String?
    val btName: String
    val macAddress: String

    val registrationTime: Long?
    val lastAccessTime: Long?

    companion object {
        // Identity is the MAC address, so a device whose other fields change stays the same row.
        // Content comparison uses equals, which is reference equality unless the implementing
        // class overrides it.
        val DIFF_ITEM_CALLBACK: DiffUtil.ItemCallback<DiveComputer> = object : DiffUtil.ItemCallback<DiveComputer>() {
            override fun areItemsTheSame(oldItem: DiveComputer, newItem: DiveComputer): Boolean {
                return oldItem.macAddress == newItem.macAddress
            }

            override fun areContentsTheSame(oldItem: DiveComputer, newItem: DiveComputer): Boolean {
                return oldItem == newItem
            }
        }
    }
}
