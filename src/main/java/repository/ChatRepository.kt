package repository

import app.data.manager.DataManager

/** The chat's repository, which app.di4.AppModule builds over the data manager. */
class ChatRepository(private val dataManager: DataManager)
