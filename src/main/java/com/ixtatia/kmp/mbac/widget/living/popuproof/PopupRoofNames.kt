package com.ixtatia.kmp.mbac.widget.living.popuproof

/** The pop-up roof's widget under the name MainActivity's detail dispatch tests for. */
typealias PopUpRoofWidget = PopupRoofViewModel
