/*
 * Shows the bytes of a file, whose path arrives as an intent extra, in a CodeArea, and offers
 * sharing, a choice of code type and PDF export from the action bar menu. onCreate applies the
 * saved language, builds the binding and loads a banner ad. onStart then reads the file into a new
 * BinaryContent and attaches it to the code area in BINARY mode. The menu handlers work from the
 * file and code area that onStart set up. A PDF export runs on a worker thread and reports back
 * through a main-looper Handler. The AdManager calls onKeyReceived, which starts resultIntent and
 * closes the activity.
 */
package com.bin.fileopener.binviewer.stack.activites

import data.BinaryContent
import org.exbin.bined.CodeType
import ads.AdManager
import ads.KeyListener
import app.listeners.BinViewerCodeTypeListener
import app.listeners.BottomSheetDismissListener
import app.listeners.PdfExportTask
import app.runner.ActivityBinding
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.bin.fileopener.binviewer.R
import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea
import com.module.ads.TemplateView
import dialogs.BottomSheetDialogHolder
import kotlin.jvm.internal.Ref
import utils.MimeTypes
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger

open class BinViewerActivity : AppCompatActivity(), KeyListener {
    /**
     * Set in onStart from the path extra. The share action dereferences it with !!, so it must be
     * set before that action runs.
     */
    @JvmField
    var file: File? = null
    lateinit var binding: ActivityBinding
    @JvmField
    var binaryContent: BinaryContent? = null

    /**
     * When non-null, onKeyReceived starts it and finishes this activity; while it is null a
     * received key is only logged.
     */
    var resultIntent: Intent? = null
    /**
     * Set to "pdf_call" when the PDF export menu option is chosen.
     */
    var pendingAction: String? = ""

    var adManager: AdManager? = null
    /**
     * The key value is only logged and does not affect which intent is started.
     */
    override fun onKeyReceived(key: String?) {
        Log.e("***Key", "Key is $key")
        resultIntent?.let {
            startActivity(it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sp = getSharedPreferences(getString(R.string.shared_preference), MODE_PRIVATE)
        // The stored language code falls back to "en" when nothing has been saved.
        val chosenLanguage = sp.getString(getString(R.string.save_them_mode), "en")!!

        //as per the chosen language set the locale
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(Locale(chosenLanguage))

        // This runs before inflation and before the later getString calls, so the layout and
        // messages resolve in the chosen language.
        resources.updateConfiguration(conf, dm)

        // inflate the layout and bind the views it must contain
        val view = layoutInflater.inflate(R.layout.activity_bin_viewer, null, false)
        // Each required view is looked up by ID. A missing one fails fast with a
        // NullPointerException naming the resource, rather than producing a binding with null
        // views.
        val bannerContianer = com.bumptech.glide.c_2.f(view, R.id.banner_contianer) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.banner_contianer)
            )
        val codeArea = com.bumptech.glide.c_2.f(view, R.id.code_area) as CodeArea?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.code_area)
            )
        binding = ActivityBinding(view as RelativeLayout, bannerContianer, codeArea, 15, 0)

        setContentView(binding.root)

        val progressDialog =
            ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.msg_visual_content_loading))

        adManager = AdManager(applicationContext, this)
        // The banner goes into the container held by the binding. onResume later replaces
        // adManager with a fresh instance.
        val flBanner = binding.bannerContianer as FrameLayout

                adManager!!.loadBanner(flBanner)

        // The action bar may be absent under some themes, so enabling the up arrow is guarded and
        // any failure is only printed.
        try {
            // show back button:
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        return when (item.itemId) {
            R.id.icon_share_image -> {

                    // This throws if onStart has not set the file, for example when the path extra
                    // was missing.
                    val file = file!!
                    val intent = Intent(Intent.ACTION_SEND)
                    // The content URI uses the authority packageName + ".provider", and the MIME
                    // type is guessed from the file name. FLAG_GRANT_READ_URI_PERMISSION lets the
                    // receiving app read that URI.
                    val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                    val name = file.name
                    val mimeType = MimeTypes.getMimeType(name)
                    Log.e("***MimEtype", "MimeType is $mimeType")
                    intent.type = mimeType
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(intent, "Share Image Using"))

                true
            }

            R.id.change_code_type_menu_option -> {
                // Each text option passes the listener this activity and a code type, so the
                // listener can act on the dialog and the activity's code area.
                val bottomSheetDialog= BottomSheetDialogHolder(this)
                bottomSheetDialog.setContentView(R.layout.bs_code_type_layout)

                bottomSheetDialog.findViewById<View>(R.id.cancel_bs_bt)!!
                    .setOnClickListener(BottomSheetDismissListener(bottomSheetDialog, 0))
                // Each option passes the listener its code type: 3 hex, 0 binary, 2 decimal (ascii row), 1 octal (utf-8 row).
                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_hex)!!
                    .setOnClickListener(BinViewerCodeTypeListener(bottomSheetDialog,this, 3))
                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_binary)!!
                    .setOnClickListener(BinViewerCodeTypeListener(bottomSheetDialog,this, 0))
                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_ascii)!!
                    .setOnClickListener(BinViewerCodeTypeListener(bottomSheetDialog,this, 2))
                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_utf_8)!!
                    .setOnClickListener(BinViewerCodeTypeListener(bottomSheetDialog,this, 1))
                bottomSheetDialog.show()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // The PDF export shows a non-cancelable dialog with a Lottie animation and a native ad
            // for as long as the export runs.
            R.id.pdf_call_menu_option -> {
                pendingAction = "pdf_call"
                val progressDialog = Dialog(this,R.style.CustomStyle_one)
                progressDialog.setContentView(R.layout.progress_dialog)
                val window = progressDialog.window
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val progressBar = progressDialog.findViewById<LottieAnimationView>(R.id.progressBar)

                progressBar?.playAnimation()
                progressDialog.setCancelable(false)
                adManager!!.loadNativeAd(progressDialog.findViewById<TemplateView>(R.id.my_template),progressDialog.findViewById(R.id.shimmer_view_container),progressDialog.findViewById<RelativeLayout>(R.id.custom_ad))
                progressDialog.show()
                // The boolean holder is shared between this thread and the export task. The
                // Handler on the main looper lets the task post UI work, such as closing the
                // dialog, back to the main thread.
                val sharedResult= Ref.BooleanRef()
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
               executor.execute(PdfExportTask(this,sharedResult,handler,progressDialog, 0))
                // The thread ends once the export is done.
                executor.shutdown()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * A new AdManager is created on every resume and registered as key listener, so onKeyReceived
     * is reachable after returning to the activity.
     */
    override fun onResume() {
        super.onResume()


        adManager = AdManager(applicationContext, this)
        adManager!!.keyListener = this

    }


    /**
     * This runs every time the activity becomes visible, so the file is reloaded into a fresh
     * BinaryContent each time. If the extra is missing or is not a String, the outer catch only
     * prints the error and nothing is displayed.
     */
    override fun onStart() {
        super.onStart()
        try {
            val intent = intent
            val extras = intent.extras
            var fileToOpen: String? = null
            val miff: String = getString(R.string.key_file_to_open)
            fileToOpen = extras!![miff] as String
            // A failure while setting the title, such as a null action bar, is caught here so that
            // loading still goes ahead.
            try {
                file = File(fileToOpen)
                val title = file!!.name
                supportActionBar!!.title = title
            } catch (e: Exception) {
                e.printStackTrace()
            }


                binaryContent= BinaryContent(null)
                try {
                    // use closes the stream whether loading succeeds or throws. The code type is
                    // set before the content is attached.
                    FileInputStream(File(fileToOpen)).use { binaryContent!!.loadFromStream(it) }

                    (binding.codeArea as CodeArea).setCodeType(CodeType.BINARY)
                    (binding.codeArea as CodeArea).setContentData(binaryContent)
                } catch (e: IOException) {
                    Logger.getLogger(MainActivity::class.java.name).log(Level.SEVERE, null, e)
                    Toast.makeText(this,getString(R.string.msg_unable_to_open), Toast.LENGTH_SHORT).show()
                } catch (e: Error) {
                    Logger.getLogger(MainActivity::class.java.name).log(Level.SEVERE, null, e)
                    Toast.makeText(this,getString(R.string.msg_unable_to_open), Toast.LENGTH_SHORT).show()
                }




            Log.e("**Text", "in app")
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    /**
     * Inflates the menu that supplies the share, code type and PDF item IDs handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.bin_viewer_menu, menu)
        return true
    }



}
