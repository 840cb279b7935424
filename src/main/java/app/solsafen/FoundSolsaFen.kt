/*
 * Pairs a SolsaFen with a matrixId string; equality compares both fields.
 */
package app.solsafen

import io.valleria.common.event.SolsaFen

data class FoundSolsaFen(
    val solsaFen: SolsaFen,
    val matrixId: String
)
