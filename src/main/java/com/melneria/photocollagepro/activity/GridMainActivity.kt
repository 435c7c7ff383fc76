/*
 * Hosts the collage editor: photos whose URI strings arrive in the SelectedImages extra are laid
 * into a PuzzleView grid, and a StickerView and background sit with it inside mainLayout. onCreate
 * has to run in its order (binding, screen size, stickerView, click wiring, default layout, puzzle
 * view, pickers) because later steps read lateinit fields that earlier ones set. Most buttons go
 * through onClick, which swaps the visible bottom panel; hideAllLayout and onBackPressed return to
 * the main button bar. uriList and selectImageIndex are the shared state: selecting a piece sets
 * the index, and filters, gallery replacement and grid changes read or write the list. Saving
 * captures mainLayout, writes a PNG to shared storage and hands its path to ShareActivity.
 */
package com.melneria.photocollagepro.activity

import android.content.ContentValues
import android.content.Context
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
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar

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
import com.melneria.photocollagepro.adapter.GridAdapter
import com.melneria.photocollagepro.adapter.GridModel
import com.melneria.photocollagepro.databinding.ActivityMainGridBinding
import com.melneria.photocollagepro.layout.PuzzleUtils
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout
import com.uvstudio.him.photofilterlibrary.PhotoFilter
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import unnamed.MyAdapter
import unnamed.MyTextAdapter

/**
 * Implements View.OnClickListener itself, so setOnClicks registers this activity on every button
 * and onClick tells the buttons apart by view id.
 */
class GridMainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Longest side, in pixels, that getImageBitmap aims for when it picks a sample size.
     */
    var MAX_IMAGE_SIZE = 900
    /**
     * Piece corner radius and padding. initPuzzleView applies both each time it runs, and the
     * seekbar writes them, so a value set on the seekbar survives a later grid change.
     */
    var cornerValue=40
    var paddingValue=10
    /**
     * Chooses what the seekbar edits: true for padding, false for corner radius. The padding and
     * corner buttons set it.
     */
    var isPaddingSeleted=true
    /**
     * Request code of the gallery pick that the replace button starts and onActivityResult
     * matches.
     */
    private val REQUEST_CODE = 100
    /**
     * Request code for TextActivity, which the text button starts.
     */
    var LAUNCH_TEXT_ACTIVITY=2
    var isBadgeSelected=true
    private lateinit var  binding: ActivityMainGridBinding
    /**
     * Image URI strings, one per piece, in load order. The list comes from the launching intent
     * and is changed in place when a piece is replaced.
     */
    var uriList: ArrayList<String>? = null
    /**
     * Assigned the same list object as uriList in onCreate, so it sees every replacement made
     * through uriList.
     */
    var bitmapPaint: List<String>? = null

    /**
     * Table of every selectable layout. GridItemListener and setDefultGrid index it by position
     * and pass each entry's direction, imgCount and style to PuzzleUtils.getPuzzleLayout. It holds
     * 85 entries, so any position GridItemListener receives must be below 85.
     */
    val gridType = listOf(
        GridModel(0, 0, 2, 0),
        GridModel(1, 0, 2, 1),
        GridModel(2, 0, 3, 0),
        GridModel(3, 0, 3, 1),
        GridModel(4, 0, 3, 2),
        GridModel(5, 0, 3, 3),
        GridModel(6, 0, 3, 4),
        GridModel(7, 0, 3, 5),
        GridModel(8, 1, 2, 0),
        GridModel(9, 1, 2, 1),
        GridModel(10, 1, 2, 2),
        GridModel(11, 1, 2, 3),
        GridModel(12, 1, 2, 4),
        GridModel(13, 1, 2, 5),
        GridModel(14, 1, 3, 0),
        GridModel(15, 1, 3, 1),
        GridModel(16, 1, 3, 2),
        GridModel(17, 1, 3, 3),
        GridModel(18, 1, 3, 4),
        GridModel(19, 1, 3, 5),
        GridModel(20, 1, 4, 0),
        GridModel(21, 1, 4, 1),
        GridModel(22, 1, 4, 2),
        GridModel(23, 1, 4, 3),
        GridModel(24, 1, 4, 4),
        GridModel(25, 1, 4, 5),
        GridModel(26, 1, 4, 6),
        GridModel(27, 1, 4, 7),
        GridModel(28, 1, 5, 0),
        GridModel(29, 1, 5, 1),
        GridModel(30, 1, 5, 2),
        GridModel(31, 1, 5, 3),
        GridModel(32, 1, 5, 4),
        GridModel(33, 1, 5, 5),
        GridModel(34, 1, 5, 6),
        GridModel(35, 1, 5, 7),
        GridModel(36, 1, 5, 8),
        GridModel(37, 1, 5, 9),
        GridModel(38, 1, 5, 10),
        GridModel(39, 1, 5, 11),
        GridModel(40, 1, 5, 12),
        GridModel(41, 1, 5, 13),
        GridModel(42, 1, 5, 14),
        GridModel(43, 1, 5, 15),
        GridModel(44, 1, 5, 16),
        GridModel(45, 1, 6, 0),
        GridModel(46, 1, 6, 1),
        GridModel(47, 1, 6, 2),
        GridModel(48, 1, 6, 3),
        GridModel(49, 1, 6, 4),
        GridModel(50, 1, 6, 5),
        GridModel(51, 1, 6, 6),
        GridModel(52, 1, 6, 7),
        GridModel(53, 1, 6, 8),
        GridModel(54, 1, 6, 9),
        GridModel(55, 1, 6, 10),
        GridModel(56, 1, 6, 11),
        GridModel(57, 1, 7, 0),
        GridModel(58, 1, 7, 1),
        GridModel(59, 1, 7, 2),
        GridModel(60, 1, 7, 3),
        GridModel(61, 1, 7, 4),
        GridModel(62, 1, 7, 5),
        GridModel(63, 1, 7, 6),
        GridModel(64, 1, 7, 7),
        GridModel(65, 1, 7, 8),
        GridModel(66, 1, 8, 0),
        GridModel(67, 1, 8, 1),
        GridModel(68, 1, 8, 2),
        GridModel(69, 1, 8, 3),
        GridModel(70, 1, 8, 4),
        GridModel(71, 1, 8, 5),
        GridModel(72, 1, 8, 6),
        GridModel(73, 1, 8, 7),
        GridModel(74, 1, 8, 8),
        GridModel(75, 1, 8, 9),
        GridModel(76, 1, 8, 10),
        GridModel(77, 1, 9, 0),
        GridModel(78, 1, 9, 1),
        GridModel(79, 1, 9, 2),
        GridModel(80, 1, 9, 3),
        GridModel(81, 1, 9, 4),
        GridModel(82, 1, 9, 5),
        GridModel(83, 1, 9, 6),
        GridModel(84, 1, 9, 7)
    )

    /**
     * These live in the companion, so every instance of the activity shares them and the instance
     * whose onCreate ran last owns them. stickerView is lateinit and is assigned in onCreate
     * before setOnClicks hands it to the sticker pager adapter.
     */
    companion object {
        lateinit var stickerView: StickerView
        private var puzzleLayout: PuzzleLayout? = null
        private var puzzleView: PuzzleView? = null
    }
    /**
     * Placeholders until onCreate replaces them with the display size in pixels. The ratio buttons
     * and the badge code take their sizes from these.
     */
    private var deviceWidth = 100
    private var deviceHeight = 100

    /**
     * Position of the puzzle piece selected last. The filter and replace paths use it to index
     * uriList, and it starts at 0, so before any selection they use the first image.
     */
    var selectImageIndex = 0

    /**
     * Collage container that is passed to every picker adapter.
     */
    private lateinit var mainLayout: RelativeLayout
 private lateinit var editText: EditText
    /**
     * Badge masks, picked by position through selectedBedgeIndex. There are 40 entries: 30 badge
     * shapes followed by 10 text shapes.
     */
    private val shapeList = arrayOf(R.drawable.badge_sticker_1,R.drawable.badge_sticker_2,R.drawable.badge_sticker_3,R.drawable.badge_sticker_4,R.drawable.badge_sticker_5,
        R.drawable.badge_sticker_6,R.drawable.badge_sticker_7,R.drawable.badge_sticker_8,R.drawable.badge_sticker_9,R.drawable.badge_sticker_10,
        R.drawable.badge_sticker_11,R.drawable.badge_sticker_12,R.drawable.badge_sticker_13,R.drawable.badge_sticker_14,R.drawable.badge_sticker_15,
        R.drawable.badge_sticker_16,R.drawable.badge_sticker_17,R.drawable.badge_sticker_18,R.drawable.badge_sticker_19,R.drawable.badge_sticker_20,
        R.drawable.badge_sticker_21,R.drawable.badge_sticker_22,R.drawable.badge_sticker_23,R.drawable.badge_sticker_24,R.drawable.badge_sticker_25,
        R.drawable.badge_sticker_26,R.drawable.badge_sticker_27,R.drawable.badge_sticker_28,R.drawable.badge_sticker_29,R.drawable.badge_sticker_30,
        R.drawable.text1,R.drawable.text2,R.drawable.text3,R.drawable.text4,R.drawable.text5,R.drawable.text6,R.drawable.text7,R.drawable.text8,
        R.drawable.text9,R.drawable.text10)

    /**
     * Twenty fill images. They serve both as the background color list and as the badge fill that
     * CropInShape masks, which selectedColorIndex picks from.
     */
    private val colorList = arrayOf(R.drawable.color_1,R.drawable.color_2,R.drawable.color_3,R.drawable.color_4,R.drawable.color_5,
        R.drawable.color_6,R.drawable.color_7,R.drawable.color_8,R.drawable.color_9,R.drawable.color_10,R.drawable.color_11,
        R.drawable.color_12,R.drawable.color_13,R.drawable.color_14,R.drawable.color_15,R.drawable.color_16,R.drawable.color_17,
        R.drawable.color_18,R.drawable.color_19,R.drawable.color_20,
        )

    /**
     * Thumbnails for the filter list. Only their positions matter: FilterItemListener maps
     * positions 1 to 16 onto PhotoFilter calls, and any other position leaves the photo
     * unfiltered.
     */
    private val filterList = arrayOf(R.drawable.color_1,R.drawable.color_2,R.drawable.color_3,R.drawable.color_4,R.drawable.color_5,
        R.drawable.color_6,R.drawable.color_7,R.drawable.color_8,R.drawable.color_9,R.drawable.color_10,R.drawable.color_11,
        R.drawable.color_12,R.drawable.color_13,R.drawable.color_14,R.drawable.color_15,R.drawable.color_16,R.drawable.color_17,
        R.drawable.color_18,R.drawable.color_19,R.drawable.color_20,
    )

    /**
     * Built on first access, which happens when initRecyclerview hands it to the grid picker.
     */
    private val gridList: Array<Int> by lazy {
        GridMainGridList()
    }

    /**
     * Pattern and gradient backgrounds, each handed to its own ColorAdapter list.
     */
    private val patterns = arrayOf( R.drawable.bg_pattern_01,R.drawable.bg_pattern_02,R.drawable.bg_pattern_03,R.drawable.bg_pattern_04,R.drawable.bg_pattern_05,R.drawable.bg_pattern_06,R.drawable.bg_pattern_07,R.drawable.bg_pattern_08,R.drawable.bg_pattern_09,R.drawable.bg_pattern_010,R.drawable.bg_pattern_011,R.drawable.bg_pattern_012,R.drawable.bg_pattern_013,R.drawable.bg_pattern_014,R.drawable.bg_pattern_015,R.drawable.bg_pattern_016,R.drawable.bg_pattern_017,R.drawable.bg_pattern_018,R.drawable.bg_pattern_019,R.drawable.bg_pattern_020,R.drawable.bg_pattern_021,R.drawable.bg_pattern_022,R.drawable.bg_pattern_023,R.drawable.bg_pattern_024)
    private val gradients = arrayOf(R.drawable.gradient1,R.drawable.gradient2,R.drawable.gradient3,R.drawable.gradient4,R.drawable.gradient5,R.drawable.gradient6,R.drawable.gradient7,R.drawable.gradient8,R.drawable.gradient9,R.drawable.gradient10,R.drawable.gradient11,R.drawable.gradient12,R.drawable.gradient13,R.drawable.gradient15)
    /**
     * Current badge shape and fill. Both start at 0, so picking only a shape uses the first fill,
     * and picking only a fill uses the first shape.
     */
    var selectedBedgeIndex = 0
    var selectedColorIndex = 0
    /**
     * Working bitmaps for CropInShape. finalBedgeBitmap holds the masked result that the badge
     * done button adds as a sticker.
     */
    lateinit var shapeBitmap: Bitmap
    lateinit var colorBitmap: Bitmap
    lateinit var finalBedgeBitmap  : Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout and sets it as the content view, so the binding
        // fields and later findViewById calls refer to the same views.
        binding= DataBindingUtil.setContentView<ActivityMainGridBinding>(this,R.layout.activity_main_grid)
        val adRequest= AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // Width and height of the current display in pixels. Every size set below derives from
        // them.
        val displayMetrics = resources.displayMetrics
        deviceWidth = displayMetrics.widthPixels
        deviceHeight = displayMetrics.heightPixels
        // Has to be set before setOnClicks, whose showBottomSheetSticker passes stickerView to the
        // sticker pager adapter.
        stickerView = findViewById(R.id.sticker_view)
        setOnClicks()
        // Starts the collage as a deviceWidth by deviceWidth square; the ratio buttons resize it
        // later.
        setLayoutParam(deviceWidth, deviceWidth)
        // Assigned before initRecyclerview, which passes it to each adapter.
        mainLayout = findViewById(R.id.mainLayout)
        // The launching activity has to send the SelectedImages extra. Without it uriList is null
        // and the !! below throws.
        uriList=intent.getStringArrayListExtra("SelectedImages")
        bitmapPaint= uriList
        setLayoutParam(deviceWidth, deviceWidth)
        // Picks the default layout from the image count. It has to run before initPuzzleView,
        // which hands puzzleLayout to the view.
        setDefultGrid(uriList!!.size)
        initPuzzleView()
        // Queued with post so the photos load after onCreate returns, once the view has been laid
        // out and has a size.
        puzzleView!!.post {
            PuzzleUtils.loadPhotoFromRes(
                applicationContext,
                puzzleLayout,
                puzzleView,
                uriList
            )
        }
        initRecyclerview()
        initSticker()
    }

    /**
     * Maps an image count to a layout entry: 3 uses gridType[4], 4 uses [23], 5 uses [30], 6 uses
     * [45], 7 uses [57], 8 uses [76] and 9 uses [77]. Any other count, including 1, 2 and 10 or
     * more, falls back to gridType[1].
     */
    private fun setDefultGrid(imgCount: Int) {
        when (imgCount) {
            3 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[4].direction,
                    gridType[4].imgCount,
                    gridType[4].style
                )
            }

            4 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[23].direction,
                    gridType[23].imgCount,
                    gridType[23].style
                )
            }

            5 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[30].direction,
                    gridType[30].imgCount,
                    gridType[30].style
                )
            }

            6 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[45].direction,
                    gridType[45].imgCount,
                    gridType[45].style
                )
            }

            7 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[57].direction,
                    gridType[57].imgCount,
                    gridType[57].style
                )
            }

            8 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[76].direction,
                    gridType[76].imgCount,
                    gridType[76].style
                )
            }

            9 -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[77].direction,
                    gridType[77].imgCount,
                    gridType[77].style
                )
            }

            else -> {
                puzzleLayout = PuzzleUtils.getPuzzleLayout(
                    gridType[1].direction,
                    gridType[1].imgCount,
                    gridType[1].style
                )
            }
        }
    }

    /**
     * Looks up the view again and reconfigures it fully on every call: once in onCreate and again
     * on each grid change. setPuzzleLayout takes the current puzzleLayout, so callers assign that
     * first.
     */
    private fun initPuzzleView() {
        puzzleView = findViewById(R.id.puzzle_view)
        puzzleView!!.setPuzzleLayout(puzzleLayout)
        puzzleView!!.setTouchEnable(true)
        puzzleView!!.setNeedDrawLine(false)
        puzzleView!!.setNeedDrawOuterLine(false)
        puzzleView!!.setLineSize(4)
        puzzleView!!.setLineColor(Color.BLACK)
        puzzleView!!.setSelectedLineColor(Color.BLUE)
        puzzleView!!.setHandleBarColor(Color.BLUE)
        puzzleView!!.setAnimateDuration(1500)
        // Reapplies the stored padding and corner values so a new layout keeps the user's seekbar
        // settings.
        puzzleView!!.setPiecePadding(paddingValue)
        puzzleView!!.setPieceRadian(cornerValue)
        puzzleView!!.setBackgroundColor(Color.TRANSPARENT)
        // Touching a piece closes every panel, shows the per-piece buttons and records which piece
        // was touched.
        puzzleView!!.setOnPieceSelectedListener(PuzzleView.OnPieceSelectedListener { piece, position ->
           hideAllLayout()
            binding.collageBtnLayout.visibility=View.VISIBLE
            selectImageIndex = position
        })

    }

    /**
     * Each icon sits at a fixed corner of the selected sticker and carries the event that runs
     * when it is tapped: delete at top left, zoom at bottom right, horizontal flip at top right.
     */
    private fun initSticker() {
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.sticker_ic_close_white_18dp
            ), BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.iconEvent = DeleteIconEvent()

        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.sticker_ic_scale_white_18dp
            ), BitmapStickerIcon.RIGHT_BOTTOM
        )
        zoomIcon.iconEvent = ZoomIconEvent()

        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.sticker_ic_flip_white_18dp
            ), BitmapStickerIcon.RIGHT_TOP
        )
        flipIcon.iconEvent = FlipHorizontallyEvent()

        // Replaces the view's icon list with exactly these three.
        stickerView.icons = listOf( deleteIcon,zoomIcon, flipIcon )

        stickerView.isLocked = false

        stickerView.isConstrained = true

        stickerView.onStickerOperationListener = GridMainStickerListener()

    }

    /**
     * Wires every horizontal picker. The grid, filter, badge shape and badge color lists report a
     * tapped position back to this activity through a lambda. The background color, gradient and
     * pattern lists get only their list and mainLayout, so what a tap there does is up to
     * ColorAdapter.
     */
    private fun initRecyclerview() {

        val gridRecyclerview=findViewById<RecyclerView>(R.id.grid_recyclerview)
        gridRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        gridRecyclerview.adapter= GridAdapter(gridList,mainLayout,{GridItemListener(it)})

        val filterRecyclerview=findViewById<RecyclerView>(R.id.filter_recyclerview)
        filterRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterRecyclerview.adapter= GridAdapter(filterList,mainLayout,{FilterItemListener(it)})

        val bgColorRecyclerview=findViewById<RecyclerView>(R.id.bg_color_recyclerview)
        bgColorRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgColorRecyclerview.adapter= ColorAdapter(colorList,mainLayout,)

        val bgColorGradientRecyclerview=findViewById<RecyclerView>(R.id.bg_color_gradient_recyclerview)
        bgColorGradientRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgColorGradientRecyclerview.adapter= ColorAdapter(gradients,mainLayout)


        val bedgeShapeRecyclerview=findViewById<RecyclerView>(R.id.bedge_shape_recyclerview)
        bedgeShapeRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bedgeShapeRecyclerview.adapter= BedgeShapeAdapter(shapeList,mainLayout,{ShapeItemListener(it)})

        val bedgeColorRecyclerview=findViewById<RecyclerView>(R.id.bedge_color_recyclerview)
        bedgeColorRecyclerview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bedgeColorRecyclerview.adapter= BadgeColorAdapter(colorList,mainLayout,{BedgeColorItemListener(it)})

        val bgPatternRecycelrview=findViewById<RecyclerView>(R.id.bg_pattern_recyclerview)
        bgPatternRecycelrview.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bgPatternRecycelrview.adapter= ColorAdapter(patterns,mainLayout)

           // One seekbar serves two settings, and isPaddingSeleted decides which one gets the
           // value. Adding 1 keeps the value at 1 or more: progress 0 gives 1 and progress 39
           // gives 40. The value is also stored so initPuzzleView can reapply it.
           binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seek: SeekBar,
                progress: Int, fromUser: Boolean
            ) {
                if(isPaddingSeleted){
                    puzzleView!!.setPiecePadding(progress+1)
                    paddingValue=progress+1
                }else{
                    puzzleView!!.setPieceRadian(progress+1)
                    cornerValue=progress+1

                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })

    }

    //Grid Item Listener
    fun GridItemListener(position: Int){

        // Builds the chosen layout, rebuilds the puzzle view around it and reloads every photo
        // from uriList. Gallery replacements therefore carry into the new layout, but filtered
        // bitmaps are lost, because they are never written back to uriList.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(
            gridType[position].direction,
            gridType[position].imgCount,
            gridType[position].style
        )
        initPuzzleView()
        puzzleView!!.post{
            PuzzleUtils.loadPhotoFromRes(baseContext, puzzleLayout, puzzleView, uriList)
        }
    }
    //Filter Item Listener
    fun FilterItemListener(position: Int){
        var finalBMap: Bitmap? = null

        // Decodes the selected source image again on every tap, so filters never stack. Picking
        // filter 3 after filter 5 gives filter 3 alone on the original, and position 0 or 17 to 19
        // restores the unfiltered photo.
        finalBMap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(uriList!!.get(selectImageIndex)))
        when (position) {
            1 -> {
                finalBMap = PhotoFilter().one(applicationContext, finalBMap)
            }
            2 -> {
                finalBMap = PhotoFilter().two(applicationContext, finalBMap)
            }
            3 -> {
                finalBMap = PhotoFilter().three(applicationContext, finalBMap)
            }
            4 -> {
                finalBMap = PhotoFilter().four(applicationContext, finalBMap)
            }
            5 -> {
                finalBMap = PhotoFilter().five(applicationContext, finalBMap)
            }
            6 -> {
                finalBMap = PhotoFilter().six(applicationContext, finalBMap)
            }
            7 -> {
                finalBMap = PhotoFilter().seven(applicationContext, finalBMap)
            }
            8 -> {
                finalBMap = PhotoFilter().eight(applicationContext, finalBMap)
            }
            9 -> {
                finalBMap = PhotoFilter().nine(applicationContext, finalBMap)
            }
            10 -> {
                finalBMap = PhotoFilter().ten(applicationContext, finalBMap)
            }
            11 -> {
                finalBMap = PhotoFilter().eleven(applicationContext, finalBMap)
            }
            12 -> {
                finalBMap = PhotoFilter().twelve(applicationContext, finalBMap)
            }
            13 -> {
                finalBMap = PhotoFilter().thirteen(applicationContext, finalBMap)
            }
            14 -> {
                finalBMap = PhotoFilter().fourteen(applicationContext, finalBMap)
            }
            15 -> {
                finalBMap = PhotoFilter().fifteen(applicationContext, finalBMap)
            }
            16 -> {
                finalBMap = PhotoFilter().sixteen(applicationContext, finalBMap)
            }
        }
        // The result goes only into the puzzle view; uriList keeps the unfiltered source.
        puzzleView!!.replace(finalBMap)

    }
    //Bedge Shape Item Listener
    fun ShapeItemListener(position: Int){
        // Records the shape and rebuilds the preview at once; the fill stays as last picked.
        isBadgeSelected = true
        selectedBedgeIndex = position

        CropInShape()
    }

    fun BedgeColorItemListener(position: Int){
        // Same rebuild for a new fill; the shape stays as last picked.
        selectedColorIndex = position

       CropInShape()
    }
    // Masks the selected color image with the selected badge shape
    fun CropInShape() {
        // Decodes both resources at full size on each call. Each is then center-cropped and scaled
        // to a deviceWidth square so the two line up pixel for pixel: on a 1080-pixel-wide screen
        // both become 1080 by 1080.
        shapeBitmap = BitmapFactory.decodeResource(resources, shapeList!![selectedBedgeIndex])
        colorBitmap = BitmapFactory.decodeResource(resources, colorList!![selectedColorIndex])

        shapeBitmap = ThumbnailUtils.extractThumbnail(shapeBitmap, deviceWidth, deviceWidth)
        colorBitmap = ThumbnailUtils.extractThumbnail(colorBitmap, deviceWidth, deviceWidth)
        // ARGB_8888 keeps an alpha channel, which the mask needs. At 1080 wide this bitmap takes
        // 1080 × 1080 × 4 = 4,665,600 bytes.
        finalBedgeBitmap = Bitmap.createBitmap(deviceWidth, deviceWidth, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBedgeBitmap)
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the pixels already on the canvas only where the incoming pixel is opaque,
        // scaled by its alpha. The fill is drawn first with no paint and the shape second with
        // this paint, which leaves the fill cut to the shape's outline. Swapping the two draws
        // would instead leave the shape's own pixels wherever the fill is opaque.
        mPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
        canvas.drawBitmap(colorBitmap, 0f, 0f, null)
        canvas.drawBitmap(shapeBitmap, 0f, 0f, mPaint)
        mPaint.setXfermode(null)
        // Only the preview changes here; the sticker is added when the badge done button is
        // pressed.
        binding.badgePreview.setImageBitmap(finalBedgeBitmap)
    }



    /**
     * Registers this activity as listener for each button, then builds the sticker and text
     * pagers. showTextEditor assigns editText, which the text done branch in onClick needs.
     */
    private fun setOnClicks() {
        binding.btnGrid.setOnClickListener(this)
        binding.btnGridRvDone.setOnClickListener(this)
        binding.btnRatio.setOnClickListener(this)
        binding.btnBackground.setOnClickListener(this)
        binding.btnSticker.setOnClickListener(this)
        binding.btnText.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnBadge.setOnClickListener(this)

        //Ratio
        binding.ratioFull.setOnClickListener(this)
        binding.ratioSquare.setOnClickListener(this)
        binding.ratio54.setOnClickListener(this)
        binding.ratio169.setOnClickListener(this)
        binding.btnRatioDone.setOnClickListener(this)

        //Bedge
        binding.btnBedgeDone.setOnClickListener(this)
        binding.btnBadgeCancel.setOnClickListener(this)


        binding.btnBgDone.setOnClickListener(this)
        binding.btnBgColor.setOnClickListener(this)
        binding.btnBgGradient.setOnClickListener(this)
        binding.btnBgPattern.setOnClickListener(this)
        binding.btnBgRvDone.setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.btn_sticker_done).setOnClickListener(this)
        findViewById<AppCompatImageButton>(R.id.btn_text_done).setOnClickListener(this)
        binding.btnReplace.setOnClickListener(this)
        binding.btnRotate.setOnClickListener(this)
        binding.btnFlipVertical.setOnClickListener(this)
        binding.btnFlipHorizontal.setOnClickListener(this)
        binding.btnPadding.setOnClickListener(this)
        binding.btnCorner.setOnClickListener(this)
        binding.btnPersonalizeDone.setOnClickListener(this)

        // Tapping empty collage space clears focus from the sticker view.
        binding.mainLayout.setOnClickListener(View.OnClickListener { stickerView.clearFocus() })


        showBottomSheetSticker()
        showTextEditor()
    }

    /**
     * Most branches swap which panel is visible. They hide btnLayout while a panel is open and
     * show it again when that panel's done button is pressed. Buttons that come from the binding
     * are matched by binding id, the rest by R.id constant.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnRatio.id -> {
              binding.btnLayout.visibility=View.GONE
                binding.ratioLayout.visibility=View.VISIBLE
            }
            binding.btnBadge.id -> {
                binding.btnLayout.visibility=View.GONE
                binding.bedgeRecyclerviewLayout.visibility=View.VISIBLE
            }
            binding.btnBackground.id -> {
                binding.btnLayout.visibility=View.GONE
                binding.bgLayout.visibility=View.VISIBLE
            }
            binding.btnSticker.id -> {
                findViewById<CardView>(R.id.sticker_layout).visibility=View.VISIBLE
                binding.btnLayout.visibility=View.GONE
            }
            binding.btnText.id -> {
                val intent = Intent(this, TextActivity::class.java)
                intent.putExtra("Activity",1);
                startActivityForResult(intent, LAUNCH_TEXT_ACTIVITY);
            }
            binding.ratioFull.id -> {
                // The full ratio keeps the width and uses four fifths of the screen height: a
                // 2000-pixel-tall screen gives 2000 − 400 = 1600.
                val layoutHeight: Int = deviceHeight - deviceHeight / 5
                setLayoutParam(deviceWidth, layoutHeight)
            }
            binding.ratioSquare.id -> {
                setLayoutParam(deviceWidth, deviceWidth)
            }
            binding.ratio54.id -> {

                // Integer maths for a height of four fifths of the width: 1080 wide gives 864.
                val layoutHeight: Int = 4 * deviceWidth / 5
                setLayoutParam(deviceWidth, layoutHeight)
                }
            binding.ratio169.id -> {
                // 1080 wide gives 9 × 1080 / 16 = 607, because integer division drops the .5.
                val layoutHeight = 9 * deviceWidth / 16
                setLayoutParam(deviceWidth, layoutHeight)
            }
            binding.btnRatioDone.id -> {
                binding.btnLayout.visibility=View.VISIBLE
                binding.ratioLayout.visibility=View.GONE
            }
            binding.btnBedgeDone.id-> {
                binding.bedgeRecyclerviewLayout.visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE

                // finalBedgeBitmap is lateinit and only CropInShape assigns it, so until a shape or
                // badge color is picked there is no badge to add.
                if (::finalBedgeBitmap.isInitialized) {
                    val bd: Drawable = BitmapDrawable(resources, finalBedgeBitmap)

                    // Each press adds another sticker from the same bitmap, so pressing twice
                    // without picking again gives two badges.
                    stickerView.addSticker(DrawableSticker(bd))
                }

            }
            binding.btnBadgeCancel.id -> {
                binding.bedgeRecyclerviewLayout.visibility=View.GONE
            binding.btnLayout.visibility=View.VISIBLE
        }
            binding.btnGrid.id -> {
                binding.gridRecyclerviewLayout.visibility=View.VISIBLE
                binding.btnLayout.visibility=View.GONE
            }
            binding.btnGridRvDone.id ->{
                binding.gridRecyclerviewLayout.visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }
            binding.btnBgColor.id -> {
                // Each background kind shows its own list inside bgRecyclerviewLayout and hides
                // the kind menu. The list done button below hides all three lists and returns to
                // that menu.
                binding.bgColorRecyclerview.visibility=View.VISIBLE
                binding.bgRecyclerviewLayout.visibility=View.VISIBLE
                binding.bgLayout.visibility=View.GONE


            }
            binding.btnBgGradient.id -> {
                binding.bgColorGradientRecyclerview.visibility=View.VISIBLE
                binding.bgRecyclerviewLayout.visibility=View.VISIBLE
                binding.bgLayout.visibility=View.GONE

            }
            binding.btnBgPattern.id -> {
                binding.bgPatternRecyclerview.visibility=View.VISIBLE
                binding.bgRecyclerviewLayout.visibility=View.VISIBLE
                binding.bgLayout.visibility=View.GONE
            }
            binding.btnBgRvDone.id -> {
                binding.bgRecyclerviewLayout.visibility=View.GONE
                binding.bgColorRecyclerview.visibility=View.GONE
                binding.bgColorGradientRecyclerview.visibility=View.GONE
                binding.bgPatternRecyclerview.visibility=View.GONE
                binding.bgLayout.visibility=View.VISIBLE
            }
            // Closes the background menu and returns to the main bar.
            binding.btnBgDone.id -> {

                binding.bgColorRecyclerview.visibility=View.GONE
                binding.bgLayout.visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE

            }
            R.id.btn_sticker_done -> {
                findViewById<CardView>(R.id.sticker_layout).visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }
            R.id.btn_text_done -> {
                findViewById<RelativeLayout>(R.id.edit_text_layout).visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE

                // Dismisses the keyboard before the text is captured.
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText!!.windowToken, 0)
                if (editText!!.length() > 0) {
                    // Hides the cursor so the snapshot does not capture it, and shows it again
                    // afterwards. buildDrawingCache renders editText at its current on-screen
                    // size.
                    editText!!.isCursorVisible = false
                    editText!!.buildDrawingCache()
                    val bitmap1: Bitmap = Bitmap.createBitmap(editText!!.drawingCache)
                    val bitmapDrawable: Drawable = BitmapDrawable(resources, bitmap1)
                    stickerView!!.addSticker(DrawableSticker(bitmapDrawable))
                    editText!!.isCursorVisible = true
                }
                // Clears the field whether or not a sticker was made, ready for the next text.
                editText.text.clear()
            }
            R.id.btn_replace->{
                // Each per-piece action hides the seekbar and resets the label, since only padding
                // and corner use them.
                binding.seekbar.visibility=View.GONE
                binding.personalizeTextview.setText("Personalize")
                val photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.type = "image/*"
                // The picked image comes back in onActivityResult.
                startActivityForResult(photoPickerIntent, REQUEST_CODE)
            }
           R.id.btn_rotate->{
               binding.seekbar.visibility=View.GONE
                // Rotates by 90 degrees on each tap.
                puzzleView!!.rotate(90f)
               binding.personalizeTextview.setText("Personalize")
            }
           R.id.btn_flip_horizontal->{
               binding.seekbar.visibility=View.GONE
                puzzleView!!.flipHorizontally()
               binding.personalizeTextview.setText("Personalize")
            }
            R.id.btn_flip_vertical->{
                binding.seekbar.visibility=View.GONE
                puzzleView!!.flipVertically()
                binding.personalizeTextview.setText("Personalize")
            }

            // Padding and corner share the seekbar. The flag set here routes its changes, and the
            // label shows which value is being edited.
            R.id.btn_padding->{
                isPaddingSeleted=true
                binding.seekbar.visibility=View.VISIBLE
                binding.personalizeTextview.setText("Padding")
            }
            R.id.btn_corner->{
                isPaddingSeleted=false
                binding.seekbar.visibility=View.VISIBLE
                binding.personalizeTextview.setText("Corner")
            }
            R.id.btn_save-> {
                // Both calls come before the capture so that the saved frame reflects them. The
                // drawing cache then renders mainLayout and its children into one bitmap.
                puzzleView!!.clearHandling()
                stickerView.isLocked=true
                binding.mainLayout.isDrawingCacheEnabled = true
                val bitmap: Bitmap = binding.mainLayout.getDrawingCache()
                // saveImage also starts ShareActivity and finishes this activity.
                saveImage(bitmap,this, getString(R.string.app_name))
                AdMobIniti().showInterstitial(this)
            }
            R.id.btn_personalize_done -> {
                // Closes the per-piece buttons that selecting a piece opened.
                binding.collageBtnLayout.visibility=View.GONE
                binding.btnLayout.visibility=View.VISIBLE
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only the gallery pick is handled here. The replacement goes into the currently
            // selected piece, and into uriList, from which filters and grid changes reload it.
            if (requestCode == REQUEST_CODE) {
                val finalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
                puzzleView!!.replace(finalBitmap)
                uriList!![selectImageIndex] = data!!.data.toString()
            }
        }
    }


    /**
     * Sets the collage container's size in pixels and centers it. onCreate calls this with a
     * square size, and each ratio button calls it with its own size.
     */
    fun setLayoutParam(width: Int, height: Int) {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        // The new params replace the old ones entirely, so any rules or margins set in the layout
        // XML are dropped.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.mainLayout.layoutParams = layoutParams
    }

    /**
     * Seven icon tabs drive a ViewPager of sticker pages. The pager adapter receives the tab count
     * and stickerView.
     */
    fun showBottomSheetSticker() {
        val labLayout: TabLayout = findViewById(R.id.labLayout)
        val viewPager: ViewPager = findViewById(R.id.viewPager)
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_activity))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_celebration))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_emoji))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_nature))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_people))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_text_sticker))
        labLayout.addTab(labLayout.newTab().setIcon(R.drawable.btn_others_sticker))
        labLayout.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = MyAdapter(this, supportFragmentManager,
            labLayout.tabCount , stickerView)


        viewPager.adapter = adapter
        // Page swipes update the selected tab, and tab selections go to
        // GridMainBottomSheetTabListener, which receives the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(labLayout))

        labLayout.addOnTabSelectedListener(GridMainBottomSheetTabListener(viewPager))
    }

    /**
     * Same pattern for the text editor: Font and Color tabs over a pager whose adapter receives
     * editText. This is also where editText is assigned.
     */
    fun showTextEditor() {
        editText = findViewById(R.id.edit_text)
        val labLayout =
            findViewById<TabLayout>(R.id.textlabLayout)
        val viewPager = findViewById<ViewPager>(R.id.textviewPager)
        labLayout.addTab(labLayout.newTab().setText("Font"))
        labLayout.addTab(labLayout.newTab().setText("Color"))
        labLayout.tabGravity = TabLayout.GRAVITY_FILL

        val adapter = MyTextAdapter(
            this, supportFragmentManager,
            labLayout.tabCount, editText)


        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(labLayout))

        labLayout.addOnTabSelectedListener(GridMainTextEditorTabListener(viewPager))

    }

    /**
     * Two-pass decode of a content URI. The first pass sets inJustDecodeBounds to read only the
     * size; an outWidth or outHeight of -1 means the stream could not be decoded, and null is
     * returned. The second pass reopens the stream, because the first was consumed, and decodes
     * with a power-of-two sample size.
     */
    @Throws(IOException::class)
    private fun getImageBitmap(selectedImage: Uri): Bitmap? {
        val stream = contentResolver.openInputStream(selectedImage)
            ?: return null
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inDither = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeStream(stream, null, options)
        stream.close()
        if (options.outWidth == -1 || options.outHeight == -1) return null
        // For a 4000 by 3000 image the longest side is 4000, and 4000 / 900 is 4 in integer
        // division. That gives scale 4.0 and inSampleSize 4, so the image loads at 1000 by 750.
        // Longest sides up to 1799 give 1 and load at full size.
        val srcSize =
            if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
        val scale = if (srcSize > MAX_IMAGE_SIZE) (srcSize / MAX_IMAGE_SIZE).toDouble() else 1.0
        options = BitmapFactory.Options()
        options.inSampleSize = getPowerOfTwoForSampleRatio(scale)
        options.inDither = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val inputStream = contentResolver.openInputStream(selectedImage)
            ?: return null
        val bitmap = BitmapFactory.decodeStream(
            inputStream,
            null,
            options
        )
        inputStream.close()
        return bitmap
    }

    /**
     * Rounds the ratio down to the largest power of two not above it: 4.0 gives 4, 6.0 gives 4 and
     * 9.0 gives 8. A ratio below 1 floors to 0, which highestOneBit keeps as 0, so 1 is returned
     * instead.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0) 1 else k
    }

    /**
     * Pads a bitmap with a solid border, making the result borderSize larger on every side: 100 by
     * 80 with a border of 10 becomes 120 by 100. The whole canvas is filled with color first, then
     * the image is drawn at (borderSize, borderSize), so only the margin stays colored.
     */
    fun OrignalWithBorder(bitmap: Bitmap, color: Int, borderSize: Int): Bitmap {
        val dest = Bitmap.createBitmap(
            bitmap.width + borderSize * 2, bitmap.height + borderSize * 2, bitmap.config
        )
        val canvas = Canvas(dest)
        val paint = Paint()
        paint.color = color
        canvas.drawRect(0f, 0f, dest.width.toFloat(), dest.height.toFloat(), paint)
        val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(bitmap, borderSize.toFloat(), borderSize.toFloat(), imagePaint)
        return Bitmap.createBitmap(dest, 0, 0, dest.width, dest.height, null, true)
    }



    /**
     * From Android 10 (API 29) the image goes through MediaStore into Pictures/folderName. It is
     * marked IS_PENDING while being written and cleared afterwards, so other apps see it only once
     * it is complete. Earlier versions write a PNG file under the external storage root and then
     * register its path in MediaStore. Either way ShareActivity gets a file path in the ImageUri
     * extra, and this activity finishes.
     */
    fun saveImage(bitmap: Bitmap, context: Context, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues()
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
            values.put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "Image_" + System.currentTimeMillis()
            )
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                // The update reuses values, which still holds the earlier columns and now has
                // IS_PENDING set to false.
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)

            }
            val intent = android.content.Intent(applicationContext, ShareActivity::class.java)
            // The path is looked up from the new content URI through its DATA column.
            intent.putExtra("ImageUri",getRealPathFromURI(uri))
            startActivity(intent)
            finish()
        } else {
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The name is timestamped, so each save gets a new file unless two saves fall in the
            // same millisecond.
            val fileName = "Image_" + System.currentTimeMillis() + ".png"
            val file = File(directory, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            if (file.absolutePath != null) {
                val values: ContentValues = contentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            }
            val intent = android.content.Intent(applicationContext, ShareActivity::class.java)
            intent.putExtra("ImageUri",file.absolutePath)
            startActivity(intent)
            finish()

        }
    }

    /**
     * Queries the single DATA column for the URI and returns the first row's value. managedQuery
     * ties the cursor to this activity's lifecycle.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(contentUri, proj, null, null, null)
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * Columns shared by both save paths. DATE_ADDED is in seconds, hence the division by 1000,
     * while DATE_TAKEN takes milliseconds.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(
            MediaStore.Images.Media.DATE_ADDED,
            System.currentTimeMillis() / 1000
        )
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * A null stream writes nothing. PNG is lossless, so the quality of 100 is ignored. Exceptions
     * are printed and swallowed, so callers go on to ShareActivity either way.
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
     * Hides every panel, including the main button bar. Each caller then shows what it needs, as
     * the piece-select listener and onBackPressed do.
     */
    private fun hideAllLayout() {
        binding.btnLayout.visibility=View.GONE
        binding.ratioLayout.visibility=View.GONE
        binding.bgLayout.visibility=View.GONE
        binding.bgRecyclerviewLayout.visibility=View.GONE
        binding.bgColorRecyclerview.visibility=View.GONE
        binding.bgColorGradientRecyclerview.visibility=View.GONE
        binding.bgPatternRecyclerview.visibility=View.GONE
        binding.bedgeRecyclerviewLayout.visibility=View.GONE
        findViewById<CardView>(R.id.sticker_layout).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.edit_text_layout).visibility=View.GONE
        binding.collageBtnLayout.visibility=View.GONE
        binding.gridRecyclerviewLayout.visibility=View.GONE

    }

    /**
     * Back leaves the activity only from the main button bar. With any panel open, it closes all
     * panels and shows the bar instead.
     */
    override fun onBackPressed() {
        if(binding.btnLayout.visibility==View.VISIBLE){
            super.onBackPressed()
        }else{
            hideAllLayout()
            binding.btnLayout.visibility=View.VISIBLE
        }
    }


}
