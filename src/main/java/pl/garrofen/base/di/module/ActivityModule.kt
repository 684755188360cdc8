/*
 * Supplies each activity's ErrorHandler built on that activity's own context. With no scope
 * annotation, every injection gets a new one.
 */
package pl.garrofen.base.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import pl.garrofen.base.ui.error.ErrorHandler

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {

    @Provides
    fun errorHandler(@ActivityContext context: Context): ErrorHandler = ErrorHandler(context)
}
