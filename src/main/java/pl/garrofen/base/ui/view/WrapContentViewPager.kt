package pl.garrofen.base.ui.view

import android.content.Context
import android.util.AttributeSet

/** A ViewPager as tall as its current page. */
class WrapContentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WrapContentViewPagerV2(context, attrs)
