/*
 * Describes how a team is styled: its id, a drawable and text and background color resources. It
 * maps a team id string to one of these through the factories in LigaMX and AscensoMX, and falls
 * back to a default style for ids it does not know.
 */
package mx.solnetia.miliga.config.labels

import mx.solnetia.miliga.R

/**
 * Parameters come in the order id, label drawable, text color, background color. The init block
 * copies each into the mutable property of the same name, so the zero initial values never outlast
 * construction.
 */
class Labels(id: Int, label: Int, textColor: Int, color: Int) {
    var id: Int = 0
    var label: Int = 0
    var textColor: Int = 0
    var color: Int = 0

    init {
        this.id = id
        this.label = label
        this.textColor = textColor
        this.color = color
    }

    companion object {

        /**
         * Only reached through the else branch. Its id of -1 differs from every team constant in
         * LigaMX and AscensoMX.
         */
        private fun labelDefault(): Labels {
            return Labels(
                -1,
                R.drawable.label_default,
                R.color.text_default,
                R.color.colorPrimary
            )
        }

        /**
         * Integer.parseInt throws NumberFormatException for an empty string, surrounding spaces or
         * non-numeric text, so only numeric ids reach the when. Branches are tested top to bottom
         * and the first equal constant wins. For example, "3" parses to 3, matches
         * AscensoMX.ATLANTE and returns atlante(), while "2" matches nothing and yields the
         * default label with id -1.
         */
        fun getLabelForTeam(IdEquipo: String): Labels {
            return when (Integer.parseInt(IdEquipo)) {

                LigaMX.AMERICA -> LigaMX.america()

                LigaMX.ATLAS -> LigaMX.atlas()

                /* Chivas */
                LigaMX.CHIVAS -> LigaMX.chivas()

                /* Cruz Azul */
                LigaMX.CRUZ_AZUL -> LigaMX.cruzAzul()

                LigaMX.LEON -> LigaMX.leon()

                LigaMX.LOBOS_BUAP -> LigaMX.lobosBuap()

                /* Monterrey */
                LigaMX.MONTERREY -> LigaMX.monterrey()

                LigaMX.MORELIA -> LigaMX.morelia()

                /* Necaxa */
                LigaMX.NECAXA -> LigaMX.necaxa()

                /* Pachuca */
                LigaMX.PACHUCA -> LigaMX.pachuca()

                LigaMX.PUEBLA -> LigaMX.puebla()

                LigaMX.PUMAS -> LigaMX.pumas()

                LigaMX.QUERETARO -> LigaMX.queretaro()

                LigaMX.SANTOS -> LigaMX.santos()

                LigaMX.TIGRES -> LigaMX.tigres()

                LigaMX.TOLUCA -> LigaMX.toluca()

                LigaMX.VERACRUZ -> LigaMX.veracruz()

                /* Xolos */
                LigaMX.XOLOS -> LigaMX.xolos()

                AscensoMX.ATLANTE -> AscensoMX.atlante()

                AscensoMX.SAN_LUIS -> AscensoMX.atleticoSanLuis()

                /* Tapachula */
                AscensoMX.TAPACHULA -> AscensoMX.tapachula()

                AscensoMX.CELAYA -> AscensoMX.celaya()

                AscensoMX.CIMARRONES -> AscensoMX.cimarrones()

                AscensoMX.ATLETICO_ZACATEPEC -> AscensoMX.atleticoZapatepec()

                AscensoMX.CORRECAMINOS -> AscensoMX.correcaminos()

                /* Dorados */
                AscensoMX.DORADOS -> AscensoMX.dorados()

                /* Juarez */
                AscensoMX.JUAREZ -> AscensoMX.juarez()

                AscensoMX.MINEROS -> AscensoMX.mineros()

                /* Murcielagos */
                AscensoMX.MURCIELAGOS -> AscensoMX.murcielagos()

                AscensoMX.OAXACA -> AscensoMX.oaxaca()

                AscensoMX.POTROS_UAEM -> AscensoMX.potrosUAEM()

                AscensoMX.TAMPICO -> AscensoMX.tampico()

                AscensoMX.UDEG -> AscensoMX.udeg()

                // Any id that parses but is not listed above goes to the default label.
                AscensoMX.VENADOS -> AscensoMX.venados()

                else -> labelDefault()
            }
        }
    }
}
