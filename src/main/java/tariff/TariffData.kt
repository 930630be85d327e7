package tariff

/** The tariff that CuDataSource.getTariff returns. */
class TariffData
