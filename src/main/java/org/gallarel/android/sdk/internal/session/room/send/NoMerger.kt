/*
 * Merges WorkManager inputs by returning only the first Data unchanged.
 */
package org.gallarel.android.sdk.internal.session.room.send

import androidx.work.Data
import androidx.work.InputMerger

internal class NoMerger : InputMerger() {

    override fun merge(inputs: List<Data>): Data {
        return inputs.first()
    }
}
