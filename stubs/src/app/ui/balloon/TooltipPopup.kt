// Stand-in for the tooltip library under a renamed package: its popup is skydoves' Balloon (balloon 1.6.12).
package app.ui.balloon

typealias TooltipPopup = com.skydoves.balloon.Balloon
