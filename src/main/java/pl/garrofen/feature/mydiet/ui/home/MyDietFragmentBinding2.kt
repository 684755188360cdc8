/*
 * Adapts the static FragmentMyDietBinding.inflate call into a one-argument function object, so any
 * code that expects a function from LayoutInflater to binding can inflate this fragment's layout.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.databinding.FragmentMyDietBinding

private object MyDietFragmentBinding2 : FunctionReferenceImpl(
    1, FragmentMyDietBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;)" + "Lpl/garrofen/databinding/FragmentMyDietBinding;", 0,
), Function1<LayoutInflater, Any?> {

    override fun invoke(p0: LayoutInflater): FragmentMyDietBinding = FragmentMyDietBinding.inflate(p0)
}
