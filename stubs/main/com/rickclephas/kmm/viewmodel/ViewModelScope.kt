// Stand-in for the kmm-viewmodel library (com.rickclephas.kmm:kmm-viewmodel-core), which the
// registry does not serve: a view model's scope and the coroutine scope behind it.
package com.rickclephas.kmm.viewmodel

import kotlinx.coroutines.CoroutineScope

interface ViewModelScope

private class ViewModelScopeImpl(val coroutineScope: CoroutineScope) : ViewModelScope

fun ViewModelScope(coroutineScope: CoroutineScope): ViewModelScope = ViewModelScopeImpl(coroutineScope)

val ViewModelScope.coroutineScope: CoroutineScope
    get() = (this as ViewModelScopeImpl).coroutineScope
