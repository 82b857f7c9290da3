/*
 * Runs a screen that converts typed text to and from ASCII codes, binary and hexadecimal. onCreate
 * inflates the layout, checks that each required view exists, builds the binding, loads a banner
 * and gives the buttons AsciiCodesClickListener instances with integer indices. Requests arrive as
 * string events through onKeyReceived. A convert event goes to convert(), which picks one of six
 * conversion methods from the inputFormat and outputFormat strings, and an intent event opens the
 * history screen through historyLauncher. Each conversion reads inputText and writes outputText,
 * and when the result is non-empty it inserts one row into the _table history table.
 */
package com.bin.fileopener.binviewer.stack.activites

import ads.AdManager
import ads.KeyListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.listeners.AsciiCodesClickListener
import app.runner.BaseActivity
import com.bin.fileopener.binviewer.stack.R
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.U1_2
import contract.ResultContract
import database.DbHelper
import databinding.AsciiCodesBinding

class AsciiCodesActivity : BaseActivity(), KeyListener {

    lateinit var binding: AsciiCodesBinding
    var adManager: AdManager? = null
    var helper: U1_2? = null
    @JvmField var inputFormat = ""
    @JvmField var outputFormat = ""
    /**
     * onCreate assigns this before any listener is set. Each conversion casts its x to Context and
     * its y to DbHelper, so both must hold those types.
     */
    lateinit var converter: U1_2
    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. An OK result
     * must carry an Intent, because data!! throws otherwise. Its four string extras are passed on
     * unchanged to ConversionActivity.
     */
    val historyLauncher = registerForActivityResult(ResultContract()) { it: ActivityResult ->
        if (it.resultCode == RESULT_OK) {
            val data: Intent? = it.data
            val intent = Intent(this, ConversionActivity::class.java).apply {
                putExtra("inputText", data!!.getStringExtra("inputText"))
                putExtra("outputText", data.getStringExtra("outputText"))
                putExtra("inputFormat", data.getStringExtra("inputFormat"))
                putExtra("outputFormat", data.getStringExtra("outputFormat"))
            }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_ascii_codes, null, false)
        // Every view of the layout is required; the id of the first missing one is reported below
        var id = R.id.backButton
        // The labelled run block lets each failed lookup leave with return@bind. That skips to the
        // throw below while id still holds the id of the failed view. A full success leaves
        // onCreate through the plain return at the end of the block.
        run bind@{
            val backButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.bannerContianer
            val bannerContianer = c_2.f<FrameLayout>(view, id) ?: return@bind
            id = R.id.clearButton
            val clearButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.convertButton
            val convertButton = c_2.f<CardView>(view, id) ?: return@bind
            id = R.id.copyButton
            val copyButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.copyInputButton
            val copyInputButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.inputFormatView
            val inputFormatView = c_2.f<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.inputText
            val inputText = c_2.f<AppCompatEditText>(view, id) ?: return@bind
            id = R.id.outputContainer
            // outputContainer, titleText and toolbar are only checked for presence. The binding
            // does not keep them.
            c_2.f<RelativeLayout>(view, id) ?: return@bind
            id = R.id.outputFormatView
            val outputFormatView = c_2.f<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.outputText
            val outputText = c_2.f<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.pasteButton
            val pasteButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.shareButton
            val shareButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.swapButton
            val swapButton = c_2.f<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.titleText
            c_2.f<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.toolbar
            c_2.f<RelativeLayout>(view, id) ?: return@bind

            // binding must be assigned before resetFields and the listener setup below, because
            // both read it. Reading a lateinit property before this point throws.
            binding = AsciiCodesBinding(
                view as RelativeLayout, backButton, bannerContianer, clearButton, convertButton,
                copyButton, copyInputButton, inputFormatView, inputText, outputFormatView,
                outputText, pasteButton, shareButton, swapButton
            )
            setContentView(binding.root)
            val manager = AdManager(applicationContext, this)
            adManager = manager
            manager.loadBanner(binding.bannerContianer)
            // The formats are set before resetFields so that the two labels show them. The screen
            // therefore opens converting text to ASCII codes.
            inputFormat = getString(R.string.text)
            outputFormat = getString(R.string.acsii)
            converter = U1_2(this, 18)
            resetFields()
            // The integer selects the action inside AsciiCodesClickListener, so each index here
            // must stay in step with that class.
            binding.backButton.setOnClickListener(AsciiCodesClickListener(this, 0))
            binding.outputFormatView.setOnClickListener(AsciiCodesClickListener(this, 1))
            binding.copyButton.setOnClickListener(AsciiCodesClickListener(this, 3))
            binding.copyInputButton.setOnClickListener(AsciiCodesClickListener(this, 2))
            binding.shareButton.setOnClickListener(AsciiCodesClickListener(this, 5))
            binding.swapButton.setOnClickListener(AsciiCodesClickListener(this, 7))
            binding.convertButton.setOnClickListener(AsciiCodesClickListener(this, 6))
            // No clear or paste action exists: these two buttons share the input and open the
            // history, and their labels say so.
            binding.clearButton.setOnClickListener(AsciiCodesClickListener(this, 4))
            binding.pasteButton.setOnClickListener(AsciiCodesClickListener(this, 8))
            return
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Both checks run independently, and any other event string is ignored.
     */
    override fun onKeyReceived(event: String) {
        if (event == "convert_call") convert()
        if (event == "intent_call") {
            val intent = Intent(this, ConvertedTextHistoryActivity::class.java)
            historyLauncher.launch(intent)
        }
    }

    private fun convert() {
        // Matching uses the displayed localized strings. A pair that is not listed, such as acsii
        // with binary or the same format on both sides, falls through without changing the output
        // or showing a toast.
        when {
            inputFormat == getString(R.string.acsii) && outputFormat == getString(R.string.text) -> asciiToText()
            inputFormat == getString(R.string.text) && outputFormat == getString(R.string.acsii) -> textToAscii()

            inputFormat == getString(R.string.text) && outputFormat == getString(R.string.binary) -> textToBinary()
            inputFormat == getString(R.string.binary) && outputFormat == getString(R.string.text) -> binaryToText()

            inputFormat == getString(R.string.text) && outputFormat == getString(R.string.hexadecimal) -> textToHex()
            inputFormat == getString(R.string.hexadecimal) && outputFormat == getString(R.string.text) -> hexToText()

        }

    }

    private fun textToAscii() {
        val inputText = binding.inputText.text.toString()
        // Toasts and strings use the Context taken from converter.x, not the activity itself.
        val context = converter.x as Context
        var outputText = ""
        try {
            val sb = StringBuilder()
            val myCharArray = inputText.toCharArray()
            for (c in myCharArray) {
                // c.code is the UTF-16 code unit, so 'H' gives 72, and each half of a surrogate
                // pair gives its own number.
                val x = c.code
                sb.append(x).append(" ")
            }
            outputText = sb.toString()

            // Strips characters up to and including the space from both ends
            var startIndex = 0
            // For empty input endIndex is -1, so the loop does not run and subSequence(0, 0)
            // yields an empty string.
            var endIndex = outputText.length - 1
            var startedCuttingFromStart = false

            // For "Hi" the built string is "72 105 ", at indices 0 to 6. Index 0 holds '7', so the
            // flag flips while startIndex stays 0. The next passes look at the end, step endIndex
            // from 6 to 5 past the space and stop at '5', which gives "72 105". Codes are digits,
            // so only the trailing space is ever removed.
            while (startIndex <= endIndex) {
                val char = if (!startedCuttingFromStart) outputText[startIndex] else outputText[endIndex]

                if (char < ' ' || char == ' ') {
                    if (!startedCuttingFromStart) {
                        startIndex++
                    } else {
                        endIndex--
                    }
                } else {
                    if (!startedCuttingFromStart) {
                        startedCuttingFromStart = true
                    } else {
                        break
                    }
                }
            }

            outputText = outputText.subSequence(startIndex, endIndex + 1).toString()
            // Stores the conversion in the history table
            val dbHelper = converter.y as DbHelper
            // History keeps trimmed copies of input and output, while the screen shows the
            // untrimmed result.
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.text)
            val historyOutputFormat = context.getString(R.string.acsii)
            // As in the other conversions, empty input stores no history row and shows no toast.
            if (outputText != "") {
                // Each insert opens the writable database and closes it right after, so no
                // connection is held between conversions.
                val db: SQLiteDatabase = dbHelper.writableDatabase
                val values = ContentValues()
                values.put("_inputtext", historyInput)
                values.put("_outputtext", historyOutput)
                values.put("inputFormat", historyInputFormat)
                values.put("outputFormat", historyOutputFormat)
                // Every conversion writes the same four columns to _table, so a change to that
                // table affects all six methods.
                db.insert("_table", null, values)
                db.close()
                Toast.makeText(context, context.getString(R.string.converted_successfully), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, context.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
            outputText = ""
        }
        binding.outputText.text = outputText
    }

    private fun asciiToText() {
        val inputText: String = binding.inputText.text.toString()
        val context = converter.x as Context
        // The split uses single spaces and drops trailing empty tokens, so "72 105 " gives ["72",
        // "105"]. Two adjacent spaces leave an empty token in the middle, which fails toInt like
        // any non-number.
        val out = inputText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var outputText = ""
        for (s in out) {
            // The try wraps each token separately. A bad token only adds an invalid-input toast,
            // and the rest still convert: "72 x 105" yields "Hi" with one such toast.
            try {
                val n = s.toInt()
                // Int.toChar keeps only the low 16 bits, so 65601 gives 'A' (65601 - 65536 = 65),
                // and no range error is raised.
                outputText += n.toChar()
            } catch (ex: NumberFormatException) {
                Toast.makeText(
                    context, context.getString(R.string.invalid_input),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (outputText != "") {
            Toast.makeText(context, context.getString(R.string.converted_successfully), Toast.LENGTH_SHORT).show()
            val dbHelper = converter.y as DbHelper
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.acsii)
            val historyOutputFormat = context.getString(R.string.text)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("_inputtext", historyInput)
            values.put("_outputtext", historyOutput)
            values.put("inputFormat", historyInputFormat)
            values.put("outputFormat", historyOutputFormat)
            db.insert("_table", null, values)
            db.close()
        }
        Log.e("***CALL", "Called")
        binding.outputText.text = outputText
    }

    private fun hexToText() {
        val inputText: String = binding.inputText.text.toString()
        val context = converter.x as Context
        var outputText = ""
        try {
            // Every two hex digits form one character
            val chars = inputText.toCharArray()
            var i = 0
            // Pairs are read left to right, so "4869" gives 0x48 'H' and then 0x69 'i'. A
            // character that is not a hex digit, including a space, makes toInt(16) throw: "48 69"
            // fails on the pair " 6". An odd digit count makes chars[i + 1] run past the end. Both
            // cases end the loop in the catch, and the characters already decoded are kept.
            while (i < chars.size) {
                val x = "" + chars[i] + "" + chars[i + 1]
                outputText += x.toInt(16).toChar()
                i += 2
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(
                context, context.getString(R.string.invalid_input),
                Toast.LENGTH_SHORT).show()
        }
        if (outputText != "") {
            Toast.makeText(
                context, context.getString(R.string.converted_successfully),
                Toast.LENGTH_SHORT).show()
            val dbHelper = converter.y as DbHelper
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.hexadecimal)
            val historyOutputFormat = context.getString(R.string.text)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("_inputtext", historyInput)
            values.put("_outputtext", historyOutput)
            values.put("inputFormat", historyInputFormat)
            values.put("outputFormat", historyOutputFormat)
            db.insert("_table", null, values)
            db.close()
        }
        binding.outputText.setText(outputText)
    }

    private fun textToHex() {
        val inputText: String = binding.inputText.text.toString()
        val context = converter.x as Context
        var outputText = ""
        try {
            val hexInt = StringBuffer()
            // %02x sets only a minimum width, so '€' (8364) gives the four digits 20ac.
            inputText.toCharArray().forEach {
                // Two digits per character, as hexToText reads them: 'H' (72) gives "48", a tab (9)
                // gives "09".
                hexInt.append(String.format("%02x", it.code))
            }
            outputText = hexInt.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(
                context, context.getString(R.string.invalid_input),
                Toast.LENGTH_SHORT).show()
            outputText = ""
        }
        if (outputText != "") {
            Toast.makeText(
                context, context.getString(R.string.converted_successfully),
                Toast.LENGTH_SHORT).show()
            val dbHelper = converter.y as DbHelper
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.text)
            val historyOutputFormat = context.getString(R.string.hexadecimal)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("_inputtext", historyInput)
            values.put("_outputtext", historyOutput)
            values.put("inputFormat", historyInputFormat)
            values.put("outputFormat", historyOutputFormat)
            db.insert("_table", null, values)
            db.close()
        }
        binding.outputText.setText(outputText)
    }

    private fun textToBinary() {
        val inputText: String = binding.inputText.text.toString()
        val context = converter.x as Context
        var outputText = ""
        try {
            for (element in inputText) {
                // Integer.toBinaryString gives no leading zeros, so 'A' (65) gives 1000001, which
                // the loop below pads to 01000001. A code above 255 keeps its full width: '€'
                // (8364) gives 14 bits.
                var s = Integer.toBinaryString(element.code)
                // Pads each character to eight bits
                while (s.length < 8) {
                    s = "0$s"
                }
                // Each group ends in a space, so the shown output has a trailing space, which the
                // split in binaryToText drops again.
                outputText += "$s "
            }

            println(outputText)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, context.getString(R.string.invalid_input),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (outputText != "") {
            Toast.makeText(
                context,
                context.getString(R.string.converted_successfully),
                Toast.LENGTH_SHORT
            ).show()
            val dbHelper = converter.y as DbHelper
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.text)
            val historyOutputFormat = context.getString(R.string.binary)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("_inputtext", historyInput)
            values.put("_outputtext", historyOutput)
            values.put("inputFormat", historyInputFormat)
            values.put("outputFormat", historyOutputFormat)
            db.insert("_table", null, values)
            db.close()
        }
        binding.outputText.setText(outputText)
    }

    private fun binaryToText() {
        val inputText: String = binding.inputText.text.toString()
        val context = converter.x as Context
        var outputText = ""
        try {
            // The split works as in asciiToText, so output from textToBinary converts back:
            // "01001000 01101001 " gives "Hi".
            val out =
                inputText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in out.indices) {
                // Unlike in asciiToText, a single try covers the whole loop. An empty token from
                // adjacent spaces, or a token with a digit other than 0 or 1, ends the loop in the
                // catch with the characters decoded so far kept.
                outputText += out[i].toInt(2).toChar()
            }
            println(outputText)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, context.getString(R.string.invalid_input),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (outputText != "") {
            val dbHelper = converter.y as DbHelper
            val historyInput = inputText.trim()
            val historyOutput = outputText.trim()
            val historyInputFormat = context.getString(R.string.binary)
            val historyOutputFormat = context.getString(R.string.text)
            val db: SQLiteDatabase = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("_inputtext", historyInput)
            values.put("_outputtext", historyOutput)
            values.put("inputFormat", historyInputFormat)
            values.put("outputFormat", historyOutputFormat)
            db.insert("_table", null, values)
            db.close()
            Toast.makeText(context, context.getString(R.string.converted_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.outputText.setText(outputText)
    }

    fun copyToClipboard(outputText: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is the clip's description, not its content. The whole outputText becomes the
        // copied text.
        val clip = ClipData.newPlainText("label", outputText)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
    }

    fun shareText(outputText: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_TEXT, outputText)
            }
            // The chooser asks the user to pick the receiving app. Any exception from starting it
            // is only printed.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes the current formats into the two labels and empties both text fields. It reads
     * binding, so it can run only after onCreate has assigned it.
     */
    fun resetFields() {
        binding.inputFormatView.text = inputFormat
        binding.outputFormatView.text = outputFormat
        binding.inputText.setText("")
        binding.outputText.setText("")
    }

    override fun onResume() {
        super.onResume()
        // Every resume replaces the AdManager created in onCreate. Only this instance has the
        // activity set as listener, so onKeyReceived receives its events through it.
        adManager = AdManager(applicationContext, this).apply { keyListener = this@AsciiCodesActivity }
    }
}
