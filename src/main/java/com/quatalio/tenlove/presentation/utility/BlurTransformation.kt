package com.quatalio.tenlove.presentation.utility

import android.content.Context

/** The blur that ImageUtility.setImageBlur applies; glide-transformations does the blurring. */
class BlurTransformation(context: Context?) : jp.wasabeef.glide.transformations.BlurTransformation()
