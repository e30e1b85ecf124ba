/*
 * Hosts the app's only screen. It inflates the layout, installs the toolbar and requests a banner
 * ad. Bottom-navigation taps swap one of four fragments into a shared container.
 */
package com.sellatro.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellatro.app.R
import com.sellatro.app.databinding.ActivityMainBinding
import com.sellatro.app.ui.builder.BuilderFragment
import com.sellatro.app.ui.cheatsheet.CheatSheetFragment
import com.sellatro.app.ui.explainer.ExplainerFragment
import com.sellatro.app.ui.saved.SavedFragment
import com.google.android.gms.ads.AdRequest

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val adRequest = AdRequest.Builder().build()
        binding.adView.adUnitId = "YOUR_AD_UNIT_ID"
        binding.adView.loadAd(adRequest)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the previous fragment by itself.
        if (savedInstanceState == null) {
            loadFragment(BuilderFragment())
        }

        // Each tap builds a new fragment, so a tab's state is not kept across switches. An unknown
        // id returns false and leaves the item unselected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            val fragment: Fragment = when (item.itemId) {
                R.id.nav_builder -> BuilderFragment()
                R.id.nav_explainer -> ExplainerFragment()
                R.id.nav_saved -> SavedFragment()
                R.id.nav_cheatsheet -> CheatSheetFragment()
                else -> return@setOnItemSelectedListener false
            }
            loadFragment(fragment)
            true
        }
    }

    /**
     * replace removes whatever fragment is in the container first. The transaction is not added to
     * the back stack, so Back does not return to earlier tabs.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
}
