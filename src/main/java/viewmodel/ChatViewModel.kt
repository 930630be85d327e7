package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The chat's view model, held by HomeActivity for the whole signed-in session so that it outlives
 * the screens the chat head floats over; the chat controller (SeldaVan) does the chat's work.
 */
class ChatViewModel : ViewModel()
