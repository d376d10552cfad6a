package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

/** The dashboard's and the factory's name for the satellite-antenna tile's model (the detail screen calls it SatelliteAntennaWidget). */
typealias SatelliteAntennaViewModel = SatelliteAntennaWidget
