/*
 * Shows a list of image paths, passed in the "data" extra, as a horizontal, one-page-at-a-time
 * preview, and lets the user keep or drop each image before returning. Each path has one selection
 * flag in checkStates at the same index, and every flag starts as "true". The select icon toggles
 * the flag at currentIndex. The OK button sends the whole flag list back to the caller and closes
 * the screen.
 */
package com.renlavik.android.logbook.util.gallery.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.renlavik.android.logbook.R
import gallery.select.PreviewAdapter
import gallery.select.PreviewScrollListener

/*******
对于最大图片预览界面
**/
class PreviewActivity : AppCompatActivity(), View.OnClickListener {
    var selectImage: ImageView? = null
    var dataList: ArrayList<String> = ArrayList()
    /**
     * Runs parallel to dataList: each entry is the string "true" or "false" for the path at the
     * same index, so its size always equals the number of paths received.
     */
    val checkStates: ArrayList<String> = ArrayList()
    var okButton: Button? = null
    var headerText: TextView? = null
    var backText: TextView? = null
    /**
     * Index of the page that the select toggle acts on; it starts at 0, matching the first page
     * the list shows.
     */
    var currentIndex: Int =0
    var totalCount: Int = 1
    var recyclerView: RecyclerView? = null
    var adapter:PreviewAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_preview)
        selectImage = findViewById(R.id.ivSelect)
        okButton = findViewById(R.id.btnOK)
        headerText = findViewById(R.id.tvHeader)
        backText = findViewById(R.id.tvBack)
        recyclerView = findViewById(R.id.mRecyclerview)

        selectImage?.setOnClickListener(this)
        okButton?.setOnClickListener(this)
        backText?.setOnClickListener(this)
        dataList = intent.getStringArrayListExtra("data") as ArrayList<String>
        // Every image begins selected, so three paths give ["true", "true", "true"].
        for (i in dataList.indices) {
            checkStates.add("true")
        }

        totalCount = dataList.size
        // The header starts on the first page, so 5 paths show "1 / 5".
        headerText?.setText("${1} / $totalCount")
        adapter= PreviewAdapter(this,dataList)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = linearLayoutManager
        // snap the horizontal list to single items
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(
            PreviewScrollListener(this)
        )

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBack -> {
                finish()
            }
            R.id.ivSelect -> {
                // Flags are compared as strings, not booleans; a "true" entry becomes "false" and
                // shows ic_check, any other value becomes "true" and shows ic_check_green.
                if (checkStates[currentIndex] == "true") {
                    checkStates[currentIndex] = "false"
                    selectImage?.setImageResource(R.drawable.ic_check)
                } else {
                    checkStates[currentIndex] = "true"
                    selectImage?.setImageResource(R.drawable.ic_check_green)
                }
            }
            R.id.btnOK -> {
                val intent = Intent()
                // The flags come back in the same order as the incoming "data" list, so the caller
                // can match them by index.
                intent.putStringArrayListExtra("backData", checkStates)
                // The result code is the literal 100 rather than RESULT_OK, so the caller must
                // check for 100.
                setResult(100, intent)
                finish()
            }
        }
    }
}
