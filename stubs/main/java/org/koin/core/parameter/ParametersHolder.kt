// Stand-in: Koin 2.0.1 (the one served line that has the LifecycleOwner getViewModel calls the app
// makes) names its definition parameters DefinitionParameters; ProfileViewModelProvider uses the
// later name.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
