/*
 * Runs one editing screen: the first picked image sits under a frame that is cut to a shape and
 * filled with a color, and stickers, badges and text are layered on top before the layout is saved
 * as a PNG. onCreate binds the layout and reads the screen size and the image list from the
 * intent. It then wires the click handlers, which also load the first image and build the sticker
 * and text pagers, makes the canvas square, and sets up the shape and color lists and the sticker
 * handles. Picking a shape or color stores its index and redraws the frame by masking the color
 * bitmap with the shape bitmap. onClick and onBackPressed switch between the main button bar and
 * one tool panel at a time, and saving captures the layout, stores it through MediaStore or a
 * file, and opens ShareActivity with its path.
 */
package com.melneria.photocollagepro.activity

import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.Sticker.BitmapStickerIcon
import com.melneria.photocollagepro.Sticker.DeleteIconEvent
import com.melneria.photocollagepro.Sticker.DrawableSticker
import com.melneria.photocollagepro.Sticker.FlipHorizontallyEvent
import com.melneria.photocollagepro.Sticker.Sticker
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.Sticker.ZoomIconEvent
import com.melneria.photocollagepro.adapter.BgShapeAdapter
import com.melneria.photocollagepro.adapter.ShapeAdapter
import com.melneria.photocollagepro.databinding.ActivityMainShapeBinding
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import unnamed.MyAdapter
import unnamed.MyTextAdapter

/**
 * Implements View.OnClickListener so that a single onClick serves every button registered in
 * setOnClicks, choosing the branch by view id.
 */
class ShapeMainActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMainShapeBinding

    /**
     * Screen size in pixels. The 100 defaults last only until onCreate reads displayMetrics. The
     * width sets both sides of the frame bitmap and of the square canvas.
     */
    private var deviceWidth = 100
    private var deviceHeight = 100

    /**
     * Image URI strings from the "SelectedImages" extra. setOnClicks reads element 0 with !!, so
     * the extra must be present and non-empty when the activity starts.
     */
    var uriList: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_shape)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        val dm = resources.displayMetrics
        deviceWidth = dm.widthPixels
        deviceHeight = dm.heightPixels

        uriList = intent.getStringArrayListExtra("SelectedImages")
        // stickerView is a companion lateinit, so it must be assigned here, before setOnClicks
        // passes it to the sticker pager adapter.
        stickerView = findViewById(R.id.sticker_view)

        setOnClicks()

        // The canvas starts as a deviceWidth square, the same size the Square ratio button sets.
        setLayoutParam(deviceWidth, deviceWidth)
        // mainLayout must be assigned before initRecyclerview, which hands it to both adapters.
        // Reading the lateinit earlier would throw UninitializedPropertyAccessException.
        mainLayout = findViewById(R.id.mainLayout)
        initRecyclerview()

        initSticker()
    }

    /**
     * Gives every sticker three corner handles: delete at top-left, scale at bottom-right and
     * horizontal flip at top-right. It also leaves the view unlocked so stickers can be moved, and
     * registers a listener that only logs events and changes no editor state.
     */
    private fun initSticker() {
        val close = BitmapStickerIcon(
                ContextCompat.getDrawable(this,
                        R.mipmap.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP)
        close.iconEvent = DeleteIconEvent()

        val zoom = BitmapStickerIcon(
                ContextCompat.getDrawable(this,
                        R.mipmap.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM)
        zoom.iconEvent = ZoomIconEvent()

        val flipHorizontally = BitmapStickerIcon(
                ContextCompat.getDrawable(this,
                        R.mipmap.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP)
        flipHorizontally.iconEvent = FlipHorizontallyEvent()

        stickerView.setIcons(listOf(close, zoom, flipHorizontally))
        stickerView.setLocked(false)
        stickerView.setConstrained(true)

        stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("TAG", "onStickerAdded")
            }

            override fun onStickerClicked(sticker: Sticker) {
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("TAG", "onStickerDeleted")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("TAG", "onStickerDragFinished")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("TAG", "onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("TAG", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(sticker: Sticker) {
                Log.d("TAG", "onStickerFlipped")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("TAG", "onDoubleTapped: double tap will be with two click")
            }
        })
    }

    /**
     * Both lists scroll horizontally. Each adapter receives its drawable array, mainLayout and a
     * callback that gets the tapped position.
     */
    private fun initRecyclerview() {
        val shape_recyclerview = findViewById<RecyclerView>(R.id.shape_recyclerview)
        shape_recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter shows shapeThumbList, but CropInShape decodes shapeList at the same
        // position. The two arrays must therefore keep the same length (20) and the same order.
        shape_recyclerview.adapter = ShapeAdapter(shapeThumbList, mainLayout, { position ->
            ShapeItemListener(position)
        })

        val bg_color_recyclerview = findViewById<RecyclerView>(R.id.bg_color_recyclerview)
        bg_color_recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // colorList serves both as the list items here and as the full-size fill in CropInShape,
        // so a tapped position indexes the same drawable.
        bg_color_recyclerview.adapter = BgShapeAdapter(colorList, mainLayout, { position ->
            ColorItemListener(position)
        })
    }

    /**
     * Stores the picked shape and redraws it with whatever colorIndex is current.
     */
    fun ShapeItemListener(position: Int) {
        shapeIndex = position
        CropInShape()
    }

    /**
     * Stores the picked color and redraws it with whatever shapeIndex is current.
     */
    fun ColorItemListener(position: Int) {
        colorIndex = position
        CropInShape()
    }

    /**
     * Rebuilds the frame from scratch on every pick. shapeIndex must be within 0..19 and
     * colorIndex within 0..34, or the array lookups throw.
     */
    fun CropInShape() {
        shapeBitmap = BitmapFactory.decodeResource(resources, shapeList[shapeIndex])
        colorBitmap = BitmapFactory.decodeResource(resources, colorList[colorIndex])

        // extractThumbnail scales and center-crops each bitmap to a deviceWidth square. On a
        // 1080-pixel-wide screen both become 1080x1080, so they line up pixel for pixel at 0,0.
        shapeBitmap = ThumbnailUtils.extractThumbnail(shapeBitmap, deviceWidth, deviceWidth)
        colorBitmap = ThumbnailUtils.extractThumbnail(colorBitmap, deviceWidth, deviceWidth)


        // ARGB_8888 keeps an alpha channel, so the area outside the shape stays transparent and
        // the photo behind frameImg shows through it.
        val bmpResult = Bitmap.createBitmap(deviceWidth, deviceWidth, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bmpResult)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the destination pixels (the color already on the canvas) only where the
        // source (the shape) is opaque, and scales their alpha by the shape's alpha.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        // Order matters. The color is drawn first with no mode so that it becomes the destination,
        // and the shape is drawn second as the mask. Swapping the two would keep shape pixels in
        // place of color ones.
        canvas.drawBitmap(colorBitmap, 0f, 0f, null)
        canvas.drawBitmap(shapeBitmap, 0f, 0f, paint)
        paint.xfermode = null
        binding.frameImg.setImageBitmap(bmpResult)
    }

    /**
     * Registers this activity as the listener for the tool, ratio and done buttons. It then loads
     * the first image and builds both tab pagers, so it needs stickerView and uriList set
     * beforehand.
     */
    private fun setOnClicks() {
        binding.btnShape.setOnClickListener(this)
        binding.btnRatio.setOnClickListener(this)
        binding.btnBackground.setOnClickListener(this)
        binding.btnSticker.setOnClickListener(this)
        binding.btnText.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

        binding.btnBadge.setOnClickListener(this)

        binding.ratioFull.setOnClickListener(this)
        binding.ratioSquare.setOnClickListener(this)
        binding.ratio54.setOnClickListener(this)
        binding.ratio169.setOnClickListener(this)
        binding.ratio169.setOnClickListener(this)

        binding.btnRatioDone.setOnClickListener(this)
        binding.btnBedgeDone.setOnClickListener(this)
        binding.btnShapeRvDone.setOnClickListener(this)
        binding.btnBgRvDone.setOnClickListener(this)

        // These two done buttons are found by resource id rather than through binding, and onClick
        // matches them by R.id constants.
        findViewById<AppCompatImageButton>(R.id.btn_sticker_done).setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.btn_text_done).setOnClickListener(this)

        binding.mainLayout.setOnClickListener { stickerView.clearFocus() }

        // Decodes the first URI at full resolution with no sampling, unlike getImageBitmap. This
        // image is the base layer beneath the frame and stickers.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(uriList!![0]))
        binding.image.setImageBitmap(bitmap)
        showBottomSheetSticker()
        showTextEditor()
    }

    /**
     * Each tool button hides the main bar and shows one panel, and each done button reverses that.
     * Ratio buttons only resize mainLayout and leave the ratio panel open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnShape.id -> {
                binding.btnLayout.visibility = View.GONE
                binding.shapeRecyclerviewLayout.visibility = View.VISIBLE
            }
            binding.btnRatio.id -> {
                binding.btnLayout.visibility = View.GONE
                binding.ratioLayout.visibility = View.VISIBLE
            }
            // btnBadge and btnBackground open the same bgRecyclerviewLayout panel.
            binding.btnBadge.id -> {
                binding.btnLayout.visibility = View.GONE
                binding.bgRecyclerviewLayout.visibility = View.VISIBLE
            }
            binding.btnBackground.id -> {
                binding.btnLayout.visibility = View.GONE
                binding.bgRecyclerviewLayout.visibility = View.VISIBLE
            }
            binding.btnSticker.id -> {
                findViewById<CardView>(R.id.sticker_layout).visibility = View.VISIBLE
                binding.btnLayout.visibility = View.GONE
            }
            binding.btnText.id -> {
                // Starts TextActivity with an "Activity" extra of 3 and request code
                // LAUNCH_TEXT_ACTIVITY.
                val intent = Intent(this, TextActivity::class.java)
                intent.putExtra("Activity", 3)
                startActivityForResult(intent, LAUNCH_TEXT_ACTIVITY)
            }
            binding.ratioFull.id -> {
                // Full keeps four fifths of the screen height. A 1080x2400 screen gives 2400 - 480
                // = 1920, so the canvas is 1080x1920.
                setLayoutParam(deviceWidth, deviceHeight - deviceHeight / 5)
            }
            binding.ratioSquare.id -> {
                setLayoutParam(deviceWidth, deviceWidth)
            }
            binding.ratio54.id -> {
                // Multiplying before dividing keeps integer precision. A width of 1080 gives
                // 1080*4/5 = 864.
                setLayoutParam(deviceWidth, deviceWidth * 4 / 5)
            }
            binding.ratio169.id -> {
                // A width of 1080 gives 1080*9/16 = 9720/16 = 607, because integer division drops
                // the half pixel.
                setLayoutParam(deviceWidth, deviceWidth * 9 / 16)
            }
            binding.btnRatioDone.id -> {
                binding.btnLayout.visibility = View.VISIBLE
                binding.ratioLayout.visibility = View.GONE
            }
            binding.btnBedgeDone.id -> {
                binding.bgRecyclerviewLayout.visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE

                // finalBedgeBitmap is lateinit, so this check avoids an exception when no badge
                // bitmap has been assigned. The badge is added as a sticker only when one exists.
                if (::finalBedgeBitmap.isInitialized) {
                    val drawable: Drawable = BitmapDrawable(resources, finalBedgeBitmap)
                    stickerView.addSticker(DrawableSticker(drawable))
                }
            }
            binding.btnShapeRvDone.id -> {
                binding.btnLayout.visibility = View.VISIBLE
                binding.shapeRecyclerviewLayout.visibility = View.GONE
            }
            binding.btnBgRvDone.id -> {
                binding.bgRecyclerviewLayout.visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE
            }
            R.id.btn_sticker_done -> {
                findViewById<CardView>(R.id.sticker_layout).visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE
            }
            R.id.btn_text_done -> {
                findViewById<RelativeLayout>(R.id.edit_text_layout).visibility = View.GONE
                binding.btnLayout.visibility = View.VISIBLE

                // Hides the keyboard that was opened for editText before the bar returns.
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)

                // Empty text adds nothing. Otherwise the cursor is hidden while the drawing cache
                // is built, so it does not appear in the sticker image, and is shown again
                // afterwards.
                if (editText.length() > 0) {
                    editText.isCursorVisible = false
                    editText.buildDrawingCache()
                    val bmp = Bitmap.createBitmap(editText.drawingCache)

                    val drawable: Drawable = BitmapDrawable(resources, bmp)
                    stickerView.addSticker(DrawableSticker(drawable))
                    editText.isCursorVisible = true
                }
                // The field is cleared in both cases, so the next text entry starts empty.
                editText.text.clear()
            }
            // Locks stickers before the capture, then passes mainLayout's drawing cache to
            // saveImage. The saved image therefore takes the canvas's current ratio size.
            // saveImage starts ShareActivity and calls finish before the interstitial is
            // requested.
            R.id.btn_save -> {
                stickerView.setLocked(true)
                binding.mainLayout.isDrawingCacheEnabled = true
                saveImage(binding.mainLayout.drawingCache, this@ShapeMainActivity, getString(R.string.app_name))
                AdMobIniti().showInterstitial(this@ShapeMainActivity)
            }
        }
    }

    /**
     * Replaces mainLayout's params with a fixed-size box centered in its RelativeLayout parent.
     * This is the only method that changes the canvas size, and the saved image follows that size.
     */
    fun setLayoutParam(mWidth: Int, mHeight: Int) {
        val params = RelativeLayout.LayoutParams(mWidth, mHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.mainLayout.layoutParams = params
    }

    /**
     * Adds seven icon tabs. The pager adapter is created with tabCount (7) and also receives
     * stickerView.
     */
    fun showBottomSheetSticker() {
        val labLayout = findViewById<TabLayout>(R.id.labLayout)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)

        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_activity))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_celebration))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_emoji))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_nature))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_people))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_text_sticker))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_others_sticker))

        labLayout.tabGravity = TabLayout.GRAVITY_FILL
        val adapter = MyAdapter(this, supportFragmentManager, labLayout.tabCount, stickerView)
        viewPager.adapter = adapter

        // Two listeners keep the tab strip and pager in step both ways: swiping the pager moves
        // the tab indicator, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(labLayout))
        labLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Assigned in showTextEditor and read by the text done button. setOnClicks calls
     * showTextEditor during onCreate, so the field is set before any click arrives.
     */
    private lateinit var editText: EditText

    /**
     * Builds the Font and Color tabs for the text panel and passes editText to MyTextAdapter
     * alongside the tab count of 2.
     */
    fun showTextEditor() {
        editText = findViewById(R.id.edit_text)

        val labLayout = findViewById<TabLayout>(R.id.textlabLayout)
        val viewPager = findViewById<ViewPager>(R.id.textviewPager)

        labLayout.addTab(labLayout.newTab().setText("Font"))
        labLayout.addTab(labLayout.newTab().setText("Color"))

        labLayout.tabGravity = TabLayout.GRAVITY_FILL
        val adapter = MyTextAdapter(this, supportFragmentManager, labLayout.tabCount, editText)
        viewPager.adapter = adapter

        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(labLayout))
        labLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Adds each URI as a sticker after getImageBitmap downsamples it and OrignalWithBorder wraps
     * it in a 20-pixel #f1f1f1 border. URIs that cannot be opened or decoded are skipped rather
     * than failing the loop.
     */
    @Throws(IOException::class)
    fun loadImages(imageUris: ArrayList<String>) {
        for (path in imageUris) {
            val uri = Uri.parse(path)
            var bitmap = getImageBitmap(uri)
            if (bitmap != null) {
                bitmap = OrignalWithBorder(bitmap, Color.parseColor("#f1f1f1"), 20)
                val pro_drawable: Drawable = BitmapDrawable(resources, bitmap)
                stickerView.addSticker(DrawableSticker(pro_drawable))
            }
        }
    }

    /**
     * Threshold for the longer image side above which getImageBitmap decodes at a reduced sample
     * size.
     */
    var MAX_IMAGE_SIZE = 900

    @Throws(IOException::class)
    private fun getImageBitmap(uri: Uri): Bitmap? {
        val input = contentResolver.openInputStream(uri) ?: return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inDither = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        BitmapFactory.decodeStream(input, null, options)

        input.close()

        if ((options.outWidth == -1) || (options.outHeight == -1)) {
            return null
        }

        val originalSize = if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
        // Integer division runs before the conversion, so ratio is always a whole number. A
        // 2000-pixel side gives 2000/900 = 2, and any side from 901 to 1799 gives 1, so those
        // images are not reduced.
        val ratio = if (originalSize > MAX_IMAGE_SIZE) (originalSize / MAX_IMAGE_SIZE).toDouble() else 1.0

        val options2 = BitmapFactory.Options()
        // The decoder shrinks each side by inSampleSize. A 2000x1500 image with ratio 2 decodes at
        // about 1000x750.
        options2.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
        options2.inDither = true
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888

        val input2 = contentResolver.openInputStream(uri) ?: return null
        val bitmap2 = BitmapFactory.decodeStream(input2, null, options2)
        input2.close()
        return bitmap2
    }

    /**
     * Floors the ratio and keeps its highest set bit, which is the largest power of two not above
     * it: 1.0 gives 1, 3.0 gives 2, 7.0 gives 4. A floor of 0 makes highestOneBit return 0, which
     * is mapped to 1 so the sample size stays valid.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0)
            1
        else
            k
    }

    /**
     * Allocates a canvas larger by borderSize on every side, fills all of it with color, then
     * draws the source offset by borderSize so only the edge band keeps the fill. A 100x80 bitmap
     * with a border of 20 becomes 140x120, and it keeps the source's config.
     */
    fun OrignalWithBorder(bitmap: Bitmap, color: Int, borderSize: Int): Bitmap {
        val borderedBitmap = Bitmap.createBitmap(bitmap.width + borderSize * 2, bitmap.height + borderSize * 2, bitmap.config)
        val canvas = Canvas(borderedBitmap)
        var paint = Paint()
        paint.color = color
        canvas.drawRect(0f, 0f, borderedBitmap.width.toFloat(), borderedBitmap.height.toFloat(), paint)

        paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(bitmap, borderSize.toFloat(), borderSize.toFloat(), paint)

        return Bitmap.createBitmap(borderedBitmap, 0, 0, borderedBitmap.width, borderedBitmap.height, null, true)
    }


    /**
     * Request code passed with the TextActivity launch.
     */
    var LAUNCH_TEXT_ACTIVITY = 2

    /**
     * On API 29 and above, inserts a MediaStore row under Pictures/folderName marked IS_PENDING,
     * writes the PNG through the returned URI, then clears IS_PENDING so other apps can see the
     * file. Older versions write a file into a folder at the root of external storage and register
     * its path through the DATA column. Both branches open ShareActivity with a path in "ImageUri"
     * and finish this activity.
     */
    fun saveImage(bitmap: Bitmap, context: Context, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues()
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis())
            values.put(MediaStore.Images.Media.IS_PENDING, true)

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                // The update resends the same values with only IS_PENDING flipped to false. The
                // other columns are rewritten unchanged.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            }
            val shareIntent = Intent(applicationContext, ShareActivity::class.java)
            // The share path is read back from the DATA column of the inserted row, not built from
            // RELATIVE_PATH.
            shareIntent.putExtra("ImageUri", getRealPathFromURI(uri))

            startActivity(shareIntent)
            finish()
        } else {
            val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The .png extension matches the PNG encoding in saveImageToStream and the image/png
            // MIME type in contentValues.
            val fileName = "Image_" + System.currentTimeMillis() + ".png"
            val file = File(directory, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            if (file.absolutePath != null) {
                val values = contentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            val shareIntent = Intent(applicationContext, ShareActivity::class.java)
            shareIntent.putExtra("ImageUri", file.absolutePath)
            startActivity(shareIntent)
            finish()
        }
    }

    /**
     * Queries the DATA column for the URI and returns the value in the first row, which is the
     * file-system path of the stored image.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(contentUri, proj, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * Columns shared by both save branches. DATE_ADDED is in seconds and DATE_TAKEN in
     * milliseconds, so only the first is divided by 1000.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. A null stream writes nothing.
     * Exceptions from compress or close are printed and not rethrown, so saveImage goes on to open
     * ShareActivity either way.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back leaves the screen only when the main bar is showing. Otherwise it hides all five panels
     * and restores the bar, so from any panel one press returns to the bar.
     */
    override fun onBackPressed() {
        if (binding.btnLayout.visibility == View.VISIBLE) {
            super.onBackPressed()
        } else {
            binding.btnLayout.visibility = View.VISIBLE
            binding.ratioLayout.visibility = View.GONE
            binding.shapeRecyclerviewLayout.visibility = View.GONE
            binding.bgRecyclerviewLayout.visibility = View.GONE

            findViewById<CardView>(R.id.sticker_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.edit_text_layout).visibility = View.GONE
        }

    }

    /**
     * Index into colorList, valid from 0 to 34. The default 0 picks the first solid color.
     */
    var colorIndex = 0
    /**
     * Both bitmaps are overwritten by every CropInShape call and hold the cropped squares from the
     * latest redraw.
     */
    lateinit var colorBitmap: Bitmap
    lateinit var shapeBitmap: Bitmap
    lateinit var colorBitmap1: Bitmap
    lateinit var shapeBitmap1: Bitmap
    /**
     * Read only by the badge done button, which guards it with isInitialized.
     */
    lateinit var finalBedgeBitmap: Bitmap

    private lateinit var mainLayout: RelativeLayout
    var selectedBedgeIndex = 0
    var selectedColorIndex = 0

    /**
     * 35 drawables: 21 named color_ and 14 named gradient. The position in this array is the
     * colorIndex the adapter reports.
     */
    private val colorList = arrayOf(
            R.drawable.color_0,
            R.drawable.color_1,
            R.drawable.color_2,
            R.drawable.color_3,
            R.drawable.color_4,
            R.drawable.color_5,
            R.drawable.color_6,
            R.drawable.color_7,
            R.drawable.color_8,
            R.drawable.color_9,
            R.drawable.color_10,
            R.drawable.color_11,
            R.drawable.color_12,
            R.drawable.color_13,
            R.drawable.color_14,
            R.drawable.color_15,
            R.drawable.color_16,
            R.drawable.color_17,
            R.drawable.color_18,
            R.drawable.color_19,
            R.drawable.color_20,
            R.drawable.gradient1,
            R.drawable.gradient2,
            R.drawable.gradient3,
            R.drawable.gradient4,
            R.drawable.gradient5,
            R.drawable.gradient6,
            R.drawable.gradient7,
            R.drawable.gradient8,
            R.drawable.gradient9,
            R.drawable.gradient10,
            R.drawable.gradient11,
            R.drawable.gradient12,
            R.drawable.gradient13,
            R.drawable.gradient15
    )

    /**
     * Full-size masks decoded by CropInShape. Only their alpha matters under DST_IN, so their
     * opaque pixels decide which part of the color is kept.
     */
    private val shapeList = arrayOf(
            R.drawable.shape_1,
            R.drawable.shape_2,
            R.drawable.shape_3,
            R.drawable.shape_4,
            R.drawable.shape_5,
            R.drawable.shape_6,
            R.drawable.shape_7,
            R.drawable.shape_8,
            R.drawable.shape_9,
            R.drawable.shape_10,
            R.drawable.shape_11,
            R.drawable.shape_12,
            R.drawable.shape_13,
            R.drawable.shape_14,
            R.drawable.shape_15,
            R.drawable.shape_16,
            R.drawable.shape_17,
            R.drawable.shape_18,
            R.drawable.shape_19,
            R.drawable.shape_20
    )

    /**
     * Small previews shown in the shape list, matched to shapeList by position.
     */
    private val shapeThumbList = arrayOf(
            R.drawable.thumb_shape_1,
            R.drawable.thumb_shape_2,
            R.drawable.thumb_shape_3,
            R.drawable.thumb_shape_4,
            R.drawable.thumb_shape_5,
            R.drawable.thumb_shape_6,
            R.drawable.thumb_shape_7,
            R.drawable.thumb_shape_8,
            R.drawable.thumb_shape_9,
            R.drawable.thumb_shape_10,
            R.drawable.thumb_shape_11,
            R.drawable.thumb_shape_12,
            R.drawable.thumb_shape_13,
            R.drawable.thumb_shape_14,
            R.drawable.thumb_shape_15,
            R.drawable.thumb_shape_16,
            R.drawable.thumb_shape_17,
            R.drawable.thumb_shape_18,
            R.drawable.thumb_shape_19,
            R.drawable.thumb_shape_20
    )

    /**
     * The default of 3 means that picking a color before any shape masks it with shape_4.
     */
    var shapeIndex = 3

    private val bedgeList = arrayOf(
            R.drawable.badge_sticker_1,
            R.drawable.badge_sticker_2,
            R.drawable.badge_sticker_3,
            R.drawable.badge_sticker_4,
            R.drawable.badge_sticker_5,
            R.drawable.badge_sticker_6,
            R.drawable.badge_sticker_7,
            R.drawable.badge_sticker_8,
            R.drawable.badge_sticker_9,
            R.drawable.badge_sticker_10,
            R.drawable.badge_sticker_11,
            R.drawable.badge_sticker_12,
            R.drawable.badge_sticker_13,
            R.drawable.badge_sticker_14,
            R.drawable.badge_sticker_15,
            R.drawable.badge_sticker_16,
            R.drawable.badge_sticker_17,
            R.drawable.badge_sticker_18,
            R.drawable.badge_sticker_19,
            R.drawable.badge_sticker_20,
            R.drawable.badge_sticker_21,
            R.drawable.badge_sticker_22,
            R.drawable.badge_sticker_23,
            R.drawable.badge_sticker_24,
            R.drawable.badge_sticker_25,
            R.drawable.badge_sticker_26,
            R.drawable.badge_sticker_27,
            R.drawable.badge_sticker_28,
            R.drawable.badge_sticker_29,
            R.drawable.badge_sticker_30,
            R.drawable.text1,
            R.drawable.text2,
            R.drawable.text3,
            R.drawable.text4,
            R.drawable.text5,
            R.drawable.text6,
            R.drawable.text7,
            R.drawable.text8,
            R.drawable.text9,
            R.drawable.text10
    )
    var isBadgeSelected = true

    /**
     * Kept in the companion, so there is one static reference shared by every instance. Each new
     * ShapeMainActivity overwrites it in onCreate, and other classes can reach the current sticker
     * view through it.
     */
    companion object {
        lateinit var stickerView: StickerView
    }
}
