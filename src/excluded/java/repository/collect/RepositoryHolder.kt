package repository.collect

import account.onboarding.TelroNixRepository

// Every [variant] holds just the repository.
class RepositoryHolder(val repository: TelroNixRepository, variant: Int)
