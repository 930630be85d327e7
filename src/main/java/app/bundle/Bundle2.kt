package app.bundle

/** The model that app.factory2.ModelFactory creates. */
interface Bundle2

class DefaultBundle : Bundle2
