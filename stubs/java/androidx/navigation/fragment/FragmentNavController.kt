// Stand-in for androidx.navigation:navigation-fragment-ktx (2.3.5), the Fragment.findNavController()
// extension. That -ktx artifact is not in the build; this calls the plain navigation-fragment API.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the NavHostFragment this fragment sits in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
