package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import gr.fenvomex.vodafone.R

// Custom font
private val fontFamily = FontFamily(
        Font(R.font.pdf_highway_gothic_regular, FontWeight.Normal),
        Font(R.font.pdf_highway_gothic_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.pdf_highway_gothic_bold, FontWeight.Bold),
        Font(R.font.pdf_highway_gothic_light, FontWeight.Light),
        Font(R.font.pdf_highway_gothic_black, FontWeight.Black)
)

// Set of Material typography styles to start with
val typography =  Typography(defaultFontFamily = fontFamily)
