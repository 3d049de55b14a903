/*
 * Sets up the main screen. It wraps the parent layout's views in bindings, lets the toolbar's
 * navigation button open the drawer and routes drawer choices to DrawerNavListener. The four tab
 * fragments share one ToolbarState argument and are added in a single transaction with all but
 * Home hidden. The bottom navigation then switches among them through FragmentTabListener.
 * Finally, Dexter asks for three storage and media permissions at once and reports to
 * PermissionListener.
 */
package com.lorrevex.besanu

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.CoordinatorBinding
import app.binding.DrawerBinding
import app.binding.MainActivityBinding
import app.explore2.ExploreFragment
import app.explore2.GalleryFragment
import app.explore2.HistoryFragment
import app.explore2.HomeFragment
import app.main.DrawerNavListener
import app.main.DrawerOpenListener
import app.main.FragmentTabListener
import app.main.PermissionListener
import app.state.ToolbarState
import com.karumi.dexter.Dexter

class ParentActivity : AppCompatActivity() {
    lateinit var binding: DrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val main = MainActivityBinding(
            findViewById(R.id.main_content), findViewById(R.id.bottom_navigation),
            findViewById(R.id.fragment_container), findViewById(R.id.toolbar)
        )
        // DrawerBinding receives the same DrawerLayout for both of its first two arguments.
        binding = DrawerBinding(drawer, drawer, findViewById(R.id.nav_view), CoordinatorBinding(findViewById(R.id.coordinator), main))
        main.toolbar.setNavigationOnClickListener(DrawerOpenListener(this))
        binding.navView.setNavigationItemSelectedListener(DrawerNavListener(this))

        // All four tabs stay added, Home first: the tab listener only shows and hides them, and
        // History's edit button finds Home at index 0 of the fragment manager's list.
        val state = ToolbarState(main.toolbar, main.bottomNav, supportFragmentManager)
        val fragments = listOf(HomeFragment(), GalleryFragment(), ExploreFragment(), HistoryFragment())
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            // Each fragment gets its own Bundle, but every Bundle holds the same ToolbarState,
            // under the key HomeFragment reads in onCreate.
            fragment.arguments = Bundle().apply { putParcelable("modelViewForHistory", state) }
            transaction.add(R.id.fragment_container, fragment)
            // Identity comparison, so only the Home instance stays visible.
            if (fragment !== fragments[0]) {
                transaction.hide(fragment)
            }
        }
        // commitNow adds the fragments before returning, so they are attached in list order before
        // the tab listener can switch to them.
        transaction.commitNow()
        main.bottomNav.setOnNavigationItemSelectedListener(
            FragmentTabListener(this, fragments[0], fragments[1], fragments[2], fragments[3])
        )

        // Dexter requests the three permissions together and reports the combined result to
        // PermissionListener.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
            .withListener(PermissionListener(this))
            .check()
    }
}
