/*
 * Forwards child creation, child counting, dimensions and resource-id setting straight to the
 * given ViewStructure, without logic of its own.
 */
package autofill

import android.view.ViewStructure

object ViewStructureWrapper {

    fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    /**
     * The returned value is the index of the first newly added child slot, which is the index
     * newChild expects.
     */
    fun addChildCount(structure: ViewStructure, num: Int): Int {
        return structure.addChildCount(num)
    }

    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(structure: ViewStructure, id: Int, packageName: String?, typeName: String?, entryName: String?) {
        structure.setId(id, packageName, typeName, entryName)
    }
}
