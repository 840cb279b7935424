package di

import androidx.lifecycle.m0_2

interface ViewModelStoreProvider {
    fun getViewModelStore(): m0_2.c_2
}
