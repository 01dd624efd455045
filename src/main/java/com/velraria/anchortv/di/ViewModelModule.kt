package com.velraria.anchortv.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The view models' own module: AppModule supplies everything they take, so it binds nothing.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule
