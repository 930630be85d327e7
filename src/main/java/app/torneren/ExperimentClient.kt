package app.torneren

/** Finds out whether the user may shake for a bundle now, and with what. */
interface ExperimentClient {
    suspend fun fetchTorneRen(): TorneRenResult
}
