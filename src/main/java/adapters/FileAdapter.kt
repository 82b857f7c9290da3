/*
 * Backs a RecyclerView with one of three lists, fixed at construction: rows of FileItem names,
 * rows of LanguageItem names with icons, or rows of File names. Every adapter method branches on
 * mode, so the holder class made in onCreateViewHolder, the cast in onBindViewHolder and the type
 * each item is cast to must all match that mode. Row taps and badge taps pass the position and an
 * action code of 0 or 1 to a per-mode click listener class. updateItems swaps in a copied list and
 * asks the view to rebind every row, which refreshes the positions those listeners hold.
 */
package adapters

import E1.u_2
import O1.o_2
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.FileSelectedListener
import callbacks.KeyReceiver
import com.bin.fileopener.binviewer.stack.R
import com.bin.fileopener.binviewer.stack.activites.MainActivity
import com.bumptech.glide.l_2
import com.bumptech.glide.n_2
import de.hdodenhof.circleimageview.CircleImageView
import app.listeners.LanguagePickerHolder
import models.FileItem
import models.LanguageItem
import utils.MimeTypes
import java.io.File
import java.util.ArrayList
import java.util.UUID

/**
 * One adapter for three lists. The secondary constructor used, chosen by listener type, fixes
 * `mode` and the item type: FileItem for all files of a type, LanguageItem for extensions, and
 * File for recent files.
 */
class FileAdapter private constructor(
    val mode: Int,
    @JvmField val context: Context,
    @JvmField var items: ArrayList<Any>,
    @JvmField val listener: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Mode values; only the secondary constructors set mode, and any value other than 0 or 1 would
     * take the recent-files else branches.
     */
    companion object {
        const val MODE_ALL_FILES = 0
        const val MODE_FILE_EXTENSIONS = 1
        const val MODE_RECENT_FILES = 2
    }

    /**
     * Kotlin picks a constructor by the static type of the third argument: a KeyReceiver gives the
     * all-files mode.
     */
    constructor(
        context: Context,
        list: ArrayList<Any>,
        onFileSelected: KeyReceiver
    ) : this(MODE_ALL_FILES, context, list, onFileSelected)

    /**
     * A LanguagePickerHolder with a MainActivity context gives the extensions mode; this context
     * is later used to start icon loads.
     */
    constructor(
        context: MainActivity,
        items: ArrayList<Any>,
        listener: LanguagePickerHolder
    ) : this(MODE_FILE_EXTENSIONS, context, items, listener)

    /**
     * A FileSelectedListener gives the recent-files mode.
     */
    constructor(
        context: Context,
        list: ArrayList<Any>,
        onFileSelected: FileSelectedListener
    ) : this(MODE_RECENT_FILES, context, list, onFileSelected)


    /**
     * All three branches return items.size, so the count is the list length in every mode, and an
     * empty list shows no rows.
     */
    override fun getItemCount() =
        when (mode) {
            MODE_ALL_FILES -> items.size
            MODE_FILE_EXTENSIONS -> items.size

            else -> items.size
        }

    /**
     * The all-files and recent-files lists inflate the same row layout but use different holder classes.
     * onBindViewHolder casts to the class created here for the same mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            MODE_ALL_FILES -> {
                val view =
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.file_item,
                            parent,
                            false,
                        )

                val holder = ThumbnailRowHolder(view)
                holder.icon = view
                    .findViewById<AppCompatImageView>(
                        R.id.itemImage,
                    )
                holder.title = view
                    .findViewById<AppCompatTextView>(
                        R.id.itemName,
                    )
                holder.badge = view
                    .findViewById<AppCompatImageView>(
                        R.id.itemBadge,
                    )
                return holder
            }

            MODE_FILE_EXTENSIONS -> {
                val view =
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.language_item,
                            parent,
                            false,
                        )

                // The language layout has an image and a title but no badge, so this holder gets
                // only two views.
                val holder = CircleImageViewHolder(view)

                holder.image = view
                    .findViewById<CircleImageView>(R.id.image)
                holder.title = view
                    .findViewById<AppCompatTextView>(R.id.itemTitle)
                return holder
            }

            else -> {
                val view =
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.file_item,
                            parent,
                            false,
                        )

                val holder = ThumbnailViewHolder(view)
                holder.icon = view
                    .findViewById<AppCompatImageView>(
                        R.id.itemImage,
                    )
                holder.title = view
                    .findViewById<AppCompatTextView>(
                        R.id.itemName,
                    )
                holder.badge = view
                    .findViewById<AppCompatImageView>(
                        R.id.itemBadge,
                    )

                return holder
            }
        }
    }


    /**
     * Each click listener captures position at bind time; it stays correct because updateItems
     * calls notifyDataSetChanged, which rebinds every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            MODE_ALL_FILES -> {
                val holder: ThumbnailRowHolder = holder as ThumbnailRowHolder
                // The icon is chosen by the text after the last dot: "report.pdf" gives "pdf",
                // "data.tar.gz" gives "gz", and a name with no dot such as "README" gives the
                // empty string passed as the missing-delimiter value.
                holder.icon
                    .setImageResource(
                        MimeTypes.mimeIconImage(
                            (items[position] as FileItem).name.substringAfterLast('.', ""),
                        ),
                    )
                holder.title.text = (items[position] as FileItem).name
                // Taps on the row send action 0 and taps on the badge send action 1, both with
                // this row's position.
                holder.itemView.setOnClickListener(
                    FileListClickListener(
                        this,
                        position,
                        0,
                    ),
                )
                holder.badge.setOnClickListener(
                    FileListClickListener(
                        this,
                        position,
                        1,
                    ),
                )
            }

            MODE_FILE_EXTENSIONS -> {
                val holder: CircleImageViewHolder = holder as CircleImageViewHolder
                holder.title.text = (items[position] as LanguageItem).name

                MimeTypes.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                )
                val requestManager: n_2 = com.bumptech.glide.b_2.a(context).A.b(context)
                val icon = (items[position] as LanguageItem).icon
                // The request is built for the Drawable class; the transcode class read below
                // decides which view target is made.
                val requestBuilder = l_2(requestManager.w, requestManager, Drawable::class.java, requestManager.x)
                val loaded = requestBuilder.x(icon)
                val requestContext: Context = requestBuilder.W
                val themed = loaded.o(requestContext.theme)

                // Version key of the installed package, cached per package name
                val packageName = requestContext.packageName
                // signatures maps a package name to its version key and outlives this bind, so the
                // package lookup below runs only when no entry exists yet.
                val signatures = N1.b_2.a
                var versionKey: v1.i_2? = signatures[packageName] as v1.i_2?
                if (versionKey == null) {
                    val packageInfo: PackageInfo? =
                        try {
                            // When the package can't be resolved, the error is logged and a random
                            // UUID becomes the version, so that key matches no other; once stored,
                            // later binds reuse it.
                            requestContext.packageManager.getPackageInfo(requestContext.packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.packageName, e)
                            null
                        }
                    // For a versionCode of 42 the version string is "42".
                    val version =
                        if (packageInfo != null) packageInfo.versionCode.toString()
                        else UUID.randomUUID().toString()
                    val signature = N1.d_2(version)
                    // putIfAbsent returns the value already stored if another caller got there
                    // first, and that value is kept so all callers share one key; a null result
                    // means this call stored its own signature, which is then used.
                    versionKey = signatures.putIfAbsent(packageName, signature) as v1.i_2?
                    if (versionKey == null) {
                        versionKey = signature
                    }
                }
                val nightMode = requestContext.resources.configuration.uiMode and 0x30
                val signed = themed.m(N1.a_2(nightMode, versionKey))

                o_2.a()
                val target: CircleImageView = holder.image
                MimeTypes.requireNonNull(target)

                // Transformation chosen from the view's scale type
                val options =
                    if (!K1.a_2.f(signed.w, 2048) && signed.J && target.scaleType != null) {
                        when (target.scaleType) {
                            ImageView.ScaleType.CENTER_CROP ->
                                signed.clone().g(E1.n_2.c, E1.h_2())

                            ImageView.ScaleType.CENTER_INSIDE ->
                                signed.clone().g(E1.n_2.b, E1.i_2()).also { it.U = true }

                            ImageView.ScaleType.FIT_CENTER,
                            ImageView.ScaleType.FIT_START,
                            ImageView.ScaleType.FIT_END ->
                                signed.clone().g(E1.n_2.a, u_2()).also { it.U = true }

                            ImageView.ScaleType.FIT_XY ->
                                signed.clone().g(E1.n_2.b, E1.i_2()).also { it.U = true }

                            else -> signed
                        }
                    } else {
                        signed
                    }

                // View target chosen from the transcode class
                val transcodeClass = signed.Y
                val viewTarget: L1.b_2
                // A Bitmap transcode class gives target mode 0, any Drawable subclass gives mode
                // 1, and any other class throws IllegalArgumentException, ending the bind.
                if (Bitmap::class.java == transcodeClass) {
                    viewTarget = L1.b_2(target, 0)
                } else {
                    if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                        throw IllegalArgumentException(
                            "Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)",
                        )
                    }
                    viewTarget = L1.b_2(target, 1)
                }
                signed.w(viewTarget, options)


                // Taps on a language row always send action 1 with the position.
                holder.itemView.setOnClickListener(
                    OptionClickListener(
                        this,
                        position,
                        1,
                    ),
                )
            }

            else -> {
                // Same row handling as all-files mode, except that items are Files and clicks go
                // to RecentFileClickListener.
                val holder: ThumbnailViewHolder = holder as ThumbnailViewHolder
                holder.icon
                    .setImageResource(
                        MimeTypes.mimeIconImage(
                            (items[position] as File).name.substringAfterLast('.', ""),
                        ),
                    )
                holder.title.text = (items[position] as File).name
                holder.itemView.setOnClickListener(
                    RecentFileClickListener(
                        this,
                        position,
                        0,
                    ),
                )

                holder.badge.setOnClickListener(
                    RecentFileClickListener(
                        this,
                        position,
                        1,
                    ),
                )
            }
        }
    }

    /**
     * Both branches do the same thing. items becomes a fresh ArrayList holding newList's elements,
     * so later adds or removes on newList don't change the adapter, and notifyDataSetChanged
     * rebinds every row. An empty newList clears the view.
     */
    fun updateItems(newList: ArrayList<Any>) {
        when (mode) {
            MODE_ALL_FILES -> {
                items = ArrayList()
                items.addAll(newList)
                notifyDataSetChanged()
            }

            else ->  {
                items = ArrayList()
                items.addAll(newList)
                notifyDataSetChanged()
            }
        }
    }
}
