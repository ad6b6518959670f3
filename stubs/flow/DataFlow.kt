// Plain stand-in for a flow-library Flow interface (Kotlin: it has a suspend member): compile-only.
package flow

interface DataFlow {
    suspend fun collect(collector: DataCollector)
}
