package fatca

import co.obsatix.domain.models.fatca.TaxUsPersonData
import java.io.File

/**
 * The US person form picked at step 1001: kept as the US person file, its name added to the
 * uploaded documents, and the form moves on to step 1002.
 */
class FatcaTaxUsDocumentHandler(private val fragment: FatcaFragment) : (File) -> Unit {

    override fun invoke(file: File) {
        fragment.usPersonFile = file
        fragment.usPersonFormUploaded = true
        fragment.usDocumentNames.add(file.name)
        fragment.taxUsPersonData = TaxUsPersonData(fragment.usDocumentNames, fragment.usPersonFormUploaded)
        fragment.showSecondStep()
    }
}
