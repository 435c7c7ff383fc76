/*
 * Lets the user type text, style it through Style, Font and Color tabs, and turn it into a
 * sticker. The tab pages get the same EditText through MyTextAdapter and change it directly. On
 * done, the EditText is rendered to a bitmap and added as a DrawableSticker to the static
 * stickerView of the activity chosen by the "Activity" extra. Cancel clears the text and finishes
 * without adding anything.
 */
package com.melneria.photocollagepro.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.Sticker.DrawableSticker
import com.melneria.photocollagepro.databinding.ActivityTextBinding
import com.melneria.photocollagepro.utils.AdMobIniti
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout
import unnamed.MyTextAdapter

class TextActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTextBinding
    private lateinit var editText: EditText
    /**
     * Picks the target: 1 for GridMainActivity, 2 for MainActivity, any other value for
     * ShapeMainActivity.
     */
    var flag = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text)

        var adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // A missing extra keeps the default of 1, so the sticker goes to GridMainActivity.
        flag=intent.getIntExtra("Activity",1)

        findViewById<RelativeLayout>(R.id.edit_text_layout).visibility = View.VISIBLE
        // Assigns editText, so it must run before either button can be pressed. Otherwise the
        // listeners would throw on the uninitialised lateinit.
        showTextEditor()

        findViewById<AppCompatImageButton>(R.id.btn_text_done).setOnClickListener {

            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(editText.windowToken, 0)

            // Empty text adds no sticker and shows no interstitial, but still clears and finishes.
            if (editText.length() > 0) {
                // Hides the cursor so it is not drawn into the captured bitmap.
                editText.isCursorVisible = false
                editText.buildDrawingCache() // the rendered text becomes the sticker's bitmap
                val b: Bitmap = Bitmap.createBitmap(editText.drawingCache)
                val drawable: Drawable = BitmapDrawable(resources, b)

                if(flag==1){
                    GridMainActivity.stickerView.addSticker(DrawableSticker(drawable))
                }else if(flag==2){
                    MainActivity.stickerView.addSticker(DrawableSticker(drawable))
                }else{
                    ShapeMainActivity.stickerView.addSticker(DrawableSticker(drawable))
                }



                // Runs only after a sticker was added.
                AdMobIniti().showInterstitial(this)
            }
            editText.text.clear()
            finish()
        }

        findViewById<AppCompatImageButton>(R.id.btn_text_cancel).setOnClickListener {
            editText.text.clear()
            finish()
        }

    }

    fun showTextEditor() {
        editText = findViewById(R.id.edit_text)
        val tabLayout = findViewById<TabLayout>(R.id.textlabLayout)
        val viewPager = findViewById<ViewPager>(R.id.textviewPager);
        // Tabs are added in this order, which ties Style, Font and Color to pager pages 0, 1 and 2
        // through tab.position.
        tabLayout.addTab(tabLayout.newTab().setText("Style"))
        tabLayout.addTab(tabLayout.newTab().setText("Font"))
        tabLayout.addTab(tabLayout.newTab().setText("Color"))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // tabCount is 3 at this point, so the adapter serves three pages.
        val adapter = MyTextAdapter(this, supportFragmentManager, tabLayout.tabCount, editText)
        viewPager.adapter = adapter
        // This listener and the tab listener below keep the tabs and pager in step whether the
        // user swipes or taps.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
