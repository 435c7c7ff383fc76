/*
 * Runs an editor screen: a canvas (mainLayout) sized from the screen width, with one shared
 * StickerView on it. Picked images, composited badge bitmaps and captured text all become drawable
 * stickers on that view. Tool panels open by hiding the button bar (btnLayout) and showing one
 * panel, and their done, cancel and back actions reverse that. onCreate must set binding, the
 * companion stickerView and mainLayout before setOnClicks, initRecyclerview and initSticker run,
 * because those read them. Saving captures the canvas drawing cache as a PNG, stores it, opens
 * ShareActivity with a file path and finishes this activity.
 */
package com.melneria.photocollagepro.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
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
import com.melneria.photocollagepro.adapter.BadgeColorAdapter
import com.melneria.photocollagepro.adapter.BedgeShapeAdapter
import com.melneria.photocollagepro.adapter.ColorAdapter
import com.melneria.photocollagepro.databinding.ActivityMainBinding
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.floor
import unnamed.MyAdapter
import unnamed.MyTextAdapter

/**
 * Every registered button goes through the single onClick below, which dispatches on the clicked
 * view's id.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned by DataBindingUtil in onCreate, so any binding read before that throws for an
     * uninitialized lateinit.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds 100 until onCreate overwrites it with display pixels. It is then the canvas width, the
     * side of the square canvas and the side of every badge bitmap.
     */
    private var deviceWidth = 100
    private var deviceHeight = 100
    private lateinit var mainLayout: RelativeLayout
    /**
     * Indexes shapeList and is read by CropInShape. The default 0 selects the first shape before
     * the user picks one.
     */
    var selectedBedgeIndex: Int = 0
    /**
     * Indexes colorList and is read by CropInShape. Valid values run from 0 to 19, matching the 20
     * entries.
     */
    var selectedColorIndex: Int = 0
    /**
     * The composited badge, deviceWidth by deviceWidth, rebuilt on each CropInShape call and shown
     * in badgePreview.
     */
    lateinit var finalBedgeBitmap: Bitmap
    /**
     * Scaled shape bitmap, used as the alpha mask; it is replaced on each CropInShape call.
     */
    lateinit var shapeBitmap: Bitmap
    /**
     * Scaled color bitmap, used as the fill under the mask; it is replaced on each CropInShape
     * call.
     */
    lateinit var colorBitmap: Bitmap
    /**
     * Assigned in showTextEditor, which runs from setOnClicks during onCreate, so the text-done
     * branch can rely on it.
     */
    private lateinit var editText: EditText

    lateinit var mAdView : AdView


    /**
     * Shared by the background color list and the badge color list. A badge color position from
     * the adapter is used directly as an index here.
     */
    private val colorList = arrayOf(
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
    )

    /**
     * Background pattern drawables, handed to a ColorAdapter together with mainLayout.
     */
    private val patterns = arrayOf(
        R.drawable.bg_pattern_01,
        R.drawable.bg_pattern_02,
        R.drawable.bg_pattern_03,
        R.drawable.bg_pattern_04,
        R.drawable.bg_pattern_05,
        R.drawable.bg_pattern_06,
        R.drawable.bg_pattern_07,
        R.drawable.bg_pattern_08,
        R.drawable.bg_pattern_09,
        R.drawable.bg_pattern_010,
        R.drawable.bg_pattern_011,
        R.drawable.bg_pattern_012,
        R.drawable.bg_pattern_013,
        R.drawable.bg_pattern_014,
        R.drawable.bg_pattern_015,
        R.drawable.bg_pattern_016,

        R.drawable.bg_pattern_017,
        R.drawable.bg_pattern_018,
        R.drawable.bg_pattern_019,
        R.drawable.bg_pattern_020,
        R.drawable.bg_pattern_021,
        R.drawable.bg_pattern_022,
        R.drawable.bg_pattern_023,

        R.drawable.bg_pattern_024,

        )

    /**
     * Background gradient drawables, handed to a ColorAdapter together with mainLayout.
     */
    private val gradients = arrayOf(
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
        R.drawable.gradient15,
    )

    /**
     * Forty drawables: thirty badge shapes and ten text shapes. CropInShape uses their alpha as a
     * mask, so only their opaque areas survive in the badge.
     */
    private val shapeList = arrayOf(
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
        R.drawable.text10,


    )

    /**
     * Target for the longer image side in getImageBitmap. Because sampling only divides by powers
     * of two, decoded images can still be larger than this.
     */
    var MAX_IMAGE_SIZE = 900
    /**
     * Request code passed to startActivityForResult when the text button opens TextActivity.
     */
    var LAUNCH_TEXT_ACTIVITY = 2
    /**
     * Set to true whenever a badge shape is picked.
     */
    var isBadgeSelected = true
    /**
     * A single static reference, reachable as MainActivity.stickerView and reassigned on each
     * onCreate.
     */
    companion object {
        lateinit var stickerView: StickerView
    }

    /**
     * Order matters here: stickerView is assigned before setOnClicks (the sticker pager adapter
     * receives it), and mainLayout is found before initRecyclerview (every adapter receives it).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)


        // Builds a default ad request and loads it into the adView from the layout.
        val adRequest: com.google.android.gms.ads.AdRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // Both values are in pixels and drive every canvas size in setLayoutParam calls.
        val displayMetrics = resources.displayMetrics
        deviceWidth = displayMetrics.widthPixels
        deviceHeight = displayMetrics.heightPixels

        stickerView = findViewById(R.id.sticker_view)
        setOnClicks()
        // The canvas starts square, deviceWidth on each side, matching the ratioSquare button.
        setLayoutParam(deviceWidth, deviceWidth)

        mainLayout = findViewById(R.id.mainLayout)


        initRecyclerview()
        initSticker()
        // Images are loaded last, so they land on a sticker view that already has its icons and
        // listener configured.
        if (intent.getStringArrayListExtra("SelectedImages") != null) {
            loadImages(intent.getStringArrayListExtra("SelectedImages")!!)
        }

    }
    /**
     * Gives each sticker three corner handles: delete at top left, zoom at bottom right and
     * horizontal flip at top right. Each handle is bound to its own icon event.
     */
    private fun initSticker() {
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.sticker_ic_close_white_18dp),
            BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.setIconEvent(DeleteIconEvent())
        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.sticker_ic_scale_white_18dp),
            BitmapStickerIcon.RIGHT_BOTTOM
        )
        zoomIcon.setIconEvent(ZoomIconEvent())
        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.sticker_ic_flip_white_18dp),
            BitmapStickerIcon.RIGHT_TOP
        )
        flipIcon.setIconEvent(FlipHorizontallyEvent())
        stickerView.setIcons(listOf(deleteIcon, zoomIcon, flipIcon))
        stickerView.isLocked = false
        // Constrained mode is enabled on the sticker view, and isLocked is cleared so stickers
        // respond to touch until a save locks them.
        stickerView.setConstrained(true)
        // Every callback only logs, or does nothing; no editor state changes on sticker events.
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
     * Sets up five horizontal lists. The three background lists use ColorAdapter with mainLayout.
     * The two badge lists also receive a function reference to this activity's listener, through
     * which they report the picked position.
     */
    private fun initRecyclerview() {
        val bgColorRecyclerview = findViewById<RecyclerView>(R.id.bg_color_recyclerview)
        bgColorRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgColorRecyclerview.adapter = ColorAdapter(colorList, mainLayout)

        val bgColorGradientRecyclerview = findViewById<RecyclerView>(R.id.bg_color_gradient_recyclerview)
        bgColorGradientRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgColorGradientRecyclerview.adapter = ColorAdapter(gradients, mainLayout)


        val bgPatternRecyclerview = findViewById<RecyclerView>(R.id.bg_pattern_recyclerview)
        bgPatternRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgPatternRecyclerview.adapter =  ColorAdapter(patterns, mainLayout)



        val bedgeShapeRecyclerview = findViewById<RecyclerView>(R.id.bedge_shape_recyclerview)
        bedgeShapeRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bedgeShapeRecyclerview.adapter = BedgeShapeAdapter(shapeList , mainLayout, ::ShapeItemListener  )


        val bedgeColorRecyclerview = findViewById<RecyclerView>(R.id.bedge_color_recyclerview)
        bedgeColorRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bedgeColorRecyclerview.adapter = BadgeColorAdapter(colorList , mainLayout   , ::BedgeColorItemListener)



    }

    /**
     * Called back by BedgeShapeAdapter. It stores the shape position, then rebuilds the badge
     * preview with the current color.
     */
    fun ShapeItemListener(position: Int) {
        isBadgeSelected=true
        selectedBedgeIndex = position
        CropInShape()
    }
    /**
     * Called back by BadgeColorAdapter. It stores the color position, then rebuilds the badge
     * preview with the current shape.
     */
    fun BedgeColorItemListener(position: Int)
    {
        selectedColorIndex = position
        CropInShape()
    }


    /**
     * Decodes the selected shape and color drawables. Both are center-cropped and scaled to a
     * deviceWidth square with extractThumbnail, so they line up pixel for pixel. The color is
     * drawn first as the destination, then the shape with DST_IN, which keeps destination pixels
     * scaled by the shape's alpha. For example, where the shape alpha is 0 the badge becomes
     * transparent, and where it is 255 the color pixel stays unchanged.
     */
    fun CropInShape() {
        shapeBitmap = BitmapFactory.decodeResource(resources, shapeList[selectedBedgeIndex])
        colorBitmap = BitmapFactory.decodeResource(resources, colorList[selectedColorIndex])
        shapeBitmap = ThumbnailUtils.extractThumbnail(shapeBitmap, deviceWidth, deviceWidth)
        colorBitmap = ThumbnailUtils.extractThumbnail(colorBitmap, deviceWidth, deviceWidth)
        finalBedgeBitmap = Bitmap.createBitmap(deviceWidth, deviceWidth, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBedgeBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(colorBitmap, 0f, 0f, null)
        canvas.drawBitmap(shapeBitmap, 0f, 0f, paint)
        paint.xfermode = null
        binding.badgePreview.setImageBitmap(finalBedgeBitmap)
    }

    /**
     * Registers this activity as the click listener for every tool, ratio, badge, background,
     * sticker and text button. It also builds the sticker and text pagers, which is where editText
     * gets assigned.
     */
    private fun setOnClicks() {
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
        binding.btnBadgeCancel.setOnClickListener(this)

        binding.btnBgDone.setOnClickListener(this)
        binding.btnBgColor.setOnClickListener(this)
        binding.btnBgGradient.setOnClickListener(this)
        binding.btnBgPattern.setOnClickListener(this)
        binding.btnBgRvDone.setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.btn_sticker_done).setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.btn_text_done).setOnClickListener(this)

        // Tapping the bare canvas clears focus from the sticker view.
        binding.mainLayout.setOnClickListener {
            stickerView.clearFocus()
        }

        showBottomSheetSticker()
        showTextEditor()

    }

    /**
     * Each tool button hides btnLayout and shows its own panel, and each done or cancel button
     * hides the panel and shows btnLayout again. Ratio buttons only resize the canvas and leave
     * the panel open.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            binding.btnRatio.id -> {
                binding.btnLayout.visibility=View.GONE
                binding.ratioLayout.visibility=View.VISIBLE
            }

            binding.btnBadge.id -> {
                binding.btnLayout.visibility=View.GONE
                binding.bedgeRecyclerviewLayout.visibility = View.VISIBLE
            }

            binding.btnBackground.id -> {
                binding.btnLayout.visibility=View.GONE
                binding.bgLayout.visibility = View.VISIBLE
            }

            binding.btnSticker.id -> {
                findViewById<CardView>(R.id.sticker_layout).visibility = View.VISIBLE
                binding.btnLayout.visibility=View.GONE
            }

            // Text editing opens TextActivity with extra "Activity" set to 2 and waits for a
            // result under LAUNCH_TEXT_ACTIVITY.
            binding.btnText.id -> {
                val textIntent = Intent(this, TextActivity::class.java)
                textIntent.putExtra("Activity", 2)
                startActivityForResult(textIntent, LAUNCH_TEXT_ACTIVITY)
            }

            // Keeps four fifths of the screen height, using integer math. For example, a 2000 px
            // tall screen gives a 1600 px tall canvas.
            binding.ratioFull.id -> {
                setLayoutParam(deviceWidth, deviceHeight-deviceHeight/5)
            }

            binding.ratioSquare.id -> {
                setLayoutParam(deviceWidth, deviceWidth)
            }

            // Height is four fifths of the width. For example, a width of 1080 gives 864.
            binding.ratio54.id -> {
                setLayoutParam(deviceWidth, deviceWidth*4/5)
            }

            // Height is nine sixteenths of the width, truncated. For example, 1080 * 9 / 16 =
            // 607.5, which becomes 607.
            binding.ratio169.id -> {
                setLayoutParam(deviceWidth, deviceWidth*9/16)
            }

            binding.btnRatioDone.id ->
            {
                binding.btnLayout.visibility=View.VISIBLE
                binding.ratioLayout.visibility=View.GONE
            }
            binding.btnBedgeDone.id ->
            {
                binding.bedgeRecyclerviewLayout.visibility = View.GONE
                binding.btnLayout.visibility=View.VISIBLE

                // finalBedgeBitmap is assigned only in CropInShape, so there is no badge to add
                // until a shape or a color has been picked in this panel.
                if (::finalBedgeBitmap.isInitialized) {
                    val drawable: Drawable = BitmapDrawable(resources, finalBedgeBitmap)
                    stickerView.addSticker(DrawableSticker(drawable))
                }

            }
            binding.btnBadgeCancel.id ->
            {
                binding.bedgeRecyclerviewLayout.visibility = View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }

            // Shows only the color list inside bgRecyclerviewLayout. The gradient and pattern
            // branches below follow the same pattern, and btnBgRvDone hides all three lists again.
            binding.btnBgColor.id -> {
                binding.bgColorRecyclerview.visibility = View.VISIBLE
                binding.bgRecyclerviewLayout.visibility = View.VISIBLE
                binding.bgLayout.visibility = View.GONE
            }

            binding.btnBgGradient.id -> {
                binding.bgColorGradientRecyclerview.visibility = View.VISIBLE
                binding.bgRecyclerviewLayout.visibility = View.VISIBLE
                binding.bgLayout.visibility = View.GONE
            }

            binding.btnBgPattern.id -> {
                binding.bgPatternRecyclerview.visibility = View.VISIBLE
                binding.bgRecyclerviewLayout.visibility = View.VISIBLE
                binding.bgLayout.visibility = View.GONE
            }

            binding.btnBgRvDone.id -> {
                binding.bgRecyclerviewLayout.visibility = View.GONE
                binding.bgColorRecyclerview.visibility = View.GONE
                binding.bgColorGradientRecyclerview.visibility = View.GONE
                binding.bgPatternRecyclerview.visibility = View.GONE
                binding.bgLayout.visibility = View.VISIBLE
            }

            // Closes the background panel entirely and returns to the button bar.
            binding.btnBgDone.id -> {
                binding.bgColorRecyclerview.visibility = View.GONE
                binding.bgLayout.visibility = View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }

            R.id.btn_sticker_done -> {
                findViewById<CardView>(R.id.sticker_layout).visibility = View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }

            // Hides the keyboard, then turns any typed text into a sticker from the view's drawing
            // cache. The cursor is hidden during the capture so it does not appear in the bitmap,
            // then restored. Empty text adds nothing, and the field is always cleared afterwards.
            R.id.btn_text_done -> {
                findViewById<RelativeLayout>(R.id.edit_text_layout).visibility = View.GONE
                binding.btnLayout.visibility=View.VISIBLE
                val inputMM = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMM.hideSoftInputFromWindow(editText.windowToken, 0)
                if (editText.length() > 0) {
                    editText.isCursorVisible = false
                    editText.buildDrawingCache()
                    val bmp = Bitmap.createBitmap(editText.drawingCache)
                    val d: Drawable = BitmapDrawable(resources, bmp)
                    stickerView.addSticker(
                        DrawableSticker(d))
                    editText.isCursorVisible = true
                }
                editText.text.clear()
            }

            // Locks the sticker view before capturing the canvas through its drawing cache.
            // saveImage then starts ShareActivity and finishes this activity, and the interstitial
            // call runs after that.
            R.id.btn_save -> {
                stickerView.setLocked(true)
                binding.mainLayout.isDrawingCacheEnabled = true
                saveImage(binding.mainLayout.drawingCache, this, getString(R.string.app_name))
                val adMob = AdMobIniti()
                adMob.showInterstitial(this)
            }
        }

    }

    /**
     * The canvas area is always centered in its parent.
     */
    fun setLayoutParam(width: Int, height: Int) {
        // Sizes are in pixels. Replacing the params re-centers the resized canvas.
        val params = RelativeLayout.LayoutParams(width, height)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.mainLayout.layoutParams =params
    }


    /**
     * Adds seven icon tabs and gives the pager adapter the tab count and the shared stickerView.
     * The page-change listener and the tab-selected listener keep the pager and the tabs in step
     * in both directions.
     */
    fun showBottomSheetSticker() {
        val tabLayout: TabLayout = findViewById(R.id.labLayout)
        val viewPager: ViewPager = findViewById(R.id.viewPager)

        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_activity))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_celebration))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_emoji))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_nature))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_people))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_text_sticker))
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.btn_others_sticker))

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = MyAdapter(
            this,
            supportFragmentManager, tabLayout.tabCount, stickerView
        )
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /**
     * Binds editText first, because the text pager adapter and the text-done branch both use it.
     * It then sets up two text tabs, Font and Color, synced with their pager in the same way as
     * the sticker tabs.
     */
    fun showTextEditor(){
        editText = findViewById(R.id.edit_text)
        val tabLayout: TabLayout = findViewById(R.id.textlabLayout)
        val viewPager: ViewPager = findViewById(R.id.textviewPager)

        tabLayout.addTab(tabLayout.newTab().setText("Font"))
        tabLayout.addTab(tabLayout.newTab().setText("Color"))


        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = MyTextAdapter(
            this,
            supportFragmentManager, tabLayout.tabCount, editText
        )
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * Each entry is parsed as a URI and, where it decodes, added as its own sticker, in list order.
     */
    fun loadImages(imageUris: ArrayList<String>) {
        for (imgUrl: String in imageUris) {
            val uri = Uri.parse(imgUrl)
            // A null result, meaning an unopenable stream or undecodable data, skips that entry
            // without stopping the loop.
            var bitmap = getImageBitmap(uri)
            if (bitmap != null) {
                // Frames each image with a 20 px border on every side before it becomes a sticker.
                bitmap = OrignalWithBorder(bitmap, Color.parseColor("#f1f1f1"), 20)
                val d: Drawable = BitmapDrawable(resources, bitmap)
                stickerView.addSticker(
                    DrawableSticker(d))
            }
        }
    }

    /**
     * Decodes in two passes: a bounds-only pass to measure the image, then a real decode with a
     * power-of-two sample size. The stream is opened twice because the first pass consumes it.
     */
    @Throws(IOException::class)
    private fun getImageBitmap(uri: Uri): Bitmap? {
        var stream: InputStream = contentResolver.openInputStream(uri) ?: return null
        val bmOptions: BitmapFactory.Options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills outWidth
        // and outHeight.
        bmOptions.inJustDecodeBounds = true
        bmOptions.inDither = true
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeStream(stream, null, bmOptions)
        stream.close()
        // The decoder leaves the size at -1 when it cannot read the data, so such a URI yields
        // null.
        if (bmOptions.outWidth == -1 || bmOptions.outHeight == -1) {
            return null
        }
        val originalSize =
            if (bmOptions.outHeight > bmOptions.outWidth) bmOptions.outHeight else bmOptions.outWidth
        // Integer division happens before the conversion. For example, 4000 / 900 = 4 gives sample
        // size 4, so a 4000 px side decodes to about 1000. A 1700 px side gives 1, so it decodes
        // at full size.
        val ratio =
            if (originalSize > MAX_IMAGE_SIZE) (originalSize / MAX_IMAGE_SIZE).toDouble() else 1.0
        val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
        bitmapOptions.inDither = true
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        stream = contentResolver.openInputStream(uri) ?: return null
        val bitmap = BitmapFactory.decodeStream(stream, null, bitmapOptions)
        stream.close()
        return bitmap
    }

    /**
     * Rounds the ratio down to a power of two: 6.0 gives 4, 3.0 gives 2. A ratio below 1 would
     * give 0, so that case falls back to 1.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(floor(ratio).toInt())
        return if (k == 0) 1 else k
    }

    /**
     * Returns a new bitmap larger by twice borderSize in each dimension. For example, 1000x750
     * with a 20 px border becomes 1040x790: filled with the color first, then the source drawn at
     * offset (20, 20).
     */
    fun OrignalWithBorder(bitmap: Bitmap, color: Int, borderSize: Int): Bitmap {
        val dstBmp =
            Bitmap.createBitmap(bitmap.width + borderSize * 2, bitmap.height + borderSize * 2, bitmap.config)
        val canvas = Canvas(dstBmp)
        val paint = Paint()
        paint.color = color

        canvas.drawRect(
            0F,
            0F,
            dstBmp.width.toFloat(),
            dstBmp.height.toFloat(),
            paint
        )

        canvas.drawBitmap(bitmap, borderSize.toFloat(), borderSize.toFloat(), Paint(Paint.FILTER_BITMAP_FLAG))
        return Bitmap.createBitmap(dstBmp, 0, 0, dstBmp.width, dstBmp.height, null, true)
    }


    /**
     * On API 29 and above, the image goes through a MediaStore entry under Pictures/folderName,
     * kept pending while the bytes are written. Below that, it is written as a PNG file under
     * external storage and registered by its DATA path. Both branches pass a file path as
     * "ImageUri" to ShareActivity and finish this activity.
     */
    fun saveImage(bitmap: Bitmap, context: Context, folderName: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues()
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "Pictures/$folderName"
            )
            // The millisecond timestamp makes names differ between saves made at different
            // milliseconds.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis())
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.
            val uri: Uri? = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                // The same values are reused with IS_PENDING cleared, which publishes the finished
                // entry.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            }
            val intent = Intent(applicationContext, ShareActivity::class.java)
            intent.putExtra("ImageUri", getRealPathFromURI(uri))
            startActivity(intent)
            finish()
        } else {
            val directory = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + folderName
            )

            // mkdirs creates any missing parent folders along with the target folder.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = "Image_" + System.currentTimeMillis().toString() + ".png"
            val file = File(directory, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            if (file.absolutePath != null) {
                val values = contentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
            val intent = Intent(applicationContext, ShareActivity::class.java)
            intent.putExtra("ImageUri", file.absolutePath)
            startActivity(intent)
            finish()
        }


    }

    /**
     * Resolves a content URI to a filesystem path by reading the DATA column of the first row of
     * the query result.
     */
    fun getRealPathFromURI(contentUri: Uri?): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)

        val cursor: Cursor = managedQuery(contentUri, proj, null, null, null)

        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * Fields common to both save branches: PNG mime type, DATE_ADDED in seconds and DATE_TAKEN in
     * milliseconds, as MediaStore expects.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")

        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * A null stream writes nothing. Any exception from compressing or closing is printed and
     * swallowed, so the caller continues as if the write had succeeded. The quality value has no
     * effect on lossless PNG output.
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
     * When the button bar is showing, back behaves as usual and leaves the screen. Otherwise it
     * closes every panel and list at once and restores the button bar, whichever tool was open.
     */
    override fun onBackPressed() {
        if(binding.btnLayout.visibility ==View.VISIBLE)
        {
            super.onBackPressed()
        }
        else
        {
            binding.btnLayout.visibility = View.VISIBLE
            binding.ratioLayout.visibility = View.GONE
            binding.bgLayout.visibility = View.GONE
            binding.bgRecyclerviewLayout.visibility = View.GONE
            binding.bgColorRecyclerview.visibility = View.GONE
            binding.bgColorGradientRecyclerview.visibility = View.GONE
            binding.bgPatternRecyclerview.visibility = View.GONE
            binding.bedgeRecyclerviewLayout.visibility = View.GONE
            findViewById<CardView>(R.id.sticker_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.edit_text_layout).visibility = View.GONE
        }
    }
}
