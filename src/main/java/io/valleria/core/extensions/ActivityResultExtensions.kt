package io.valleria.core.extensions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** A launcher of screens for [fragment] whose result goes to [onResult]; made while the fragment is created. */
fun registerForResult(fragment: Fragment, onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
