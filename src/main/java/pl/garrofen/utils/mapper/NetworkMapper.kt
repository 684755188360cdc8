package pl.garrofen.utils.mapper

/** Maps a network model to its UI model. */
interface NetworkMapper<N, U> {
    fun mapFromNetwork(response: N): U
}

/** Maps a network model to its UI model with extra data the network model does not carry. */
interface NetworkMapperWithArg<N, A, U> {
    fun mapFromNetwork(response: N, arg: A): U
}

/** Maps app data to a network request body. */
interface NetworkRequestMapper<D, N> {
    /**
     * This one runs the other way: app data in, network model out.
     */
    fun mapToNetwork(request: D): N
}
