package repository

/** The module of the data-source definitions (ActionLambda2 kind 18). */
class DataSourceModule

/** The module of the mapper definitions (ActionLambda2 kind 19). */
class MapperModule

/** The module of the repository definitions (ActionLambda2 kind 17). */
class RepositoryModule

/** The module of the use-case definitions (ActionLambda2 kind 20). */
class UseCaseModule
