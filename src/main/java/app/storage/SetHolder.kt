package app.storage

import g0.g1_2
import g0.u_2
import app.storage.a_2

/**
 * The lambda yields null, which the nullable Set type allows.
 */
val cache: g1_2<Set<a_2>?> = u_2.d { null }
