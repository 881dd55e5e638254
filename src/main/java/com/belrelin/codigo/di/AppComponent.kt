package com.belrelin.codigo.di

/**
 * The same as [app.component.AppComponent].
 */
typealias AppComponent = app.component.AppComponent
