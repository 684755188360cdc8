package pl.garrofen.feature.userdata.ui

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the profile screen; it adds nothing to AppCompatActivity. */
abstract class CommonBaseActivity : AppCompatActivity()
