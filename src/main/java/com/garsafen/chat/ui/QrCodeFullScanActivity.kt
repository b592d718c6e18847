package com.garsafen.chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityQrCodeNewBinding

/**
 * Full-screen QR scan opened by ChatFragment (request 101). A decoded code is handed back in the
 * "result" extra; leaving without one returns no data. The camera decoder (lib_zxing) is not served,
 * so decoding reaches this screen only through [onScanResult].
 */
class QrCodeFullScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityQrCodeNewBinding>(this, R.layout.activity_qr_code_new)
    }

    fun onScanResult(text: String?) {
        if (text.isNullOrBlank()) return
        setResult(Activity.RESULT_OK, Intent().putExtra("result", text))
        finish()
    }
}
