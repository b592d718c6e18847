package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The album being made now. Its state is what the status screen shows, so this page opens that
 * screen (type is kept for the caller's form: 0 comes from the template step).
 */
class AiAlbumCurrentAlbumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AiAlbumMyWorksStatusActivity.start(this)
        finish()
    }

    companion object {
        fun start(context: Context?, type: Int) {
            context?.startActivity(Intent(context, AiAlbumCurrentAlbumActivity::class.java).putExtra("type", type))
        }
    }
}
